/*
 * Sets the title and the menu and reload icons, then routes both taps to one listener, which must
 * tell them apart by the clicked view.
 */
package unnamed;

import android.view.View;

/**
 * Title bar of the main screen's home page: the left button opens the side menu, the right icon
 * reloads the page; both taps go to the page's click listener. A host without a title bar in its
 * layout (the main activity) leaves the views unbound.
 */
public class MainTitleController extends TitleController {

	private final View.OnClickListener listener;

	public MainTitleController(View.OnClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void initTransactionOnCreate() {
		// titleText stands in for all the title views: when it is null none are touched, and when
		// it is set, leftImage and rightImage are used without a check.
		if (titleText != null) {
			titleText.setText("主界面");
			leftImage.setImageResource(android.R.drawable.ic_menu_sort_by_size);
			rightImage.setImageResource(android.R.drawable.ic_popup_sync);
		}
	}

	@Override
	public void initListenerOnCreate() {
		// leftButton guards rightImage in the same way.
		if (leftButton != null) {
			leftButton.setOnClickListener(listener);
			rightImage.setOnClickListener(listener);
		}
	}
}
