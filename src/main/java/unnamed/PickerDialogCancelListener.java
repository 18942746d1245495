/*
 * Click listener set on the whole picker dialog view; any tap that reaches it cancels the dialog.
 */
package unnamed;

import android.view.View;

class PickerDialogCancelListener implements View.OnClickListener {
	final CommonPickerDialog dialog;

	PickerDialogCancelListener(CommonPickerDialog dialog) {
		this.dialog = dialog;
	}

	/* 取消 */
	public void onClick(View view) {
		dialog.dialog.cancel();
	}
}
