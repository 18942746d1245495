/*
 * Confirm-button listener for the system-error dialog; its onClick does nothing with the runnable
 * it holds.
 */
package unnamed;

import android.view.View;

class ResultDialogOkListener implements View.OnClickListener {
	final ReceiveResultRunnable runner;

	ResultDialogOkListener(ReceiveResultRunnable runner) {
		this.runner = runner;
	}

	public void onClick(View view) {
	}
}
