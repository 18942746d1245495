/*
 * A TitleController for the splash activity. During creation it sets the title root to GONE, so it
 * takes no space, and it adds no listeners.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.activity.AppWaittingToStartActivity;

/**
 * The splash screen shows no title bar.
 */
public class WaitingStartTitleController extends TitleController {
	final AppWaittingToStartActivity activity;

	public WaitingStartTitleController(AppWaittingToStartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void initTransactionOnCreate() {
		rootView.setVisibility(View.GONE);
	}

	@Override
	public void initListenerOnCreate() {
	}
}
