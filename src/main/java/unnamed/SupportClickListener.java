/*
 * Passes the activity's hotline view to the activity's own onClick, so this button and the hotline
 * run the same branch.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.activity.LoginActivity;

/**
 * Customer service: offers the service hotline, as a tap on the hotline does.
 */
public class SupportClickListener implements View.OnClickListener {
	final LoginActivity activity;

	public SupportClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onClick(LoginActivity.getHotlineTextView(activity));
	}
}
