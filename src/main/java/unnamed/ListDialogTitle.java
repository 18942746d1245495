/*
 * Title controller for ListDialog that hides the whole title layout and registers no listeners, so
 * list dialogs show no title bar.
 */
package unnamed;

import android.view.View;

class ListDialogTitle extends TitleController {
	final ListDialog dialog;

	ListDialogTitle(ListDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void initTransactionOnCreate() {
		titleLayout.setVisibility(View.GONE);
	}

	@Override
	public void initListenerOnCreate() {
	}
}
