/*
 * Confirm-button listener for the retry dialog; its onClick does nothing with the runnable it
 * holds.
 */
package unnamed;

import android.view.View;

class RetryDialogOkListener implements View.OnClickListener {
	final ReceiveResultRunnable runner;

	RetryDialogOkListener(ReceiveResultRunnable runner) {
		this.runner = runner;
	}

	public void onClick(View view) {
	}
}
