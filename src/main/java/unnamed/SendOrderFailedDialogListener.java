/*
 * OK-button handler for the dispatch-failed dialog; onClick is empty, so tapping runs no extra
 * code.
 */
package unnamed;

import android.view.View;

class SendOrderFailedDialogListener implements View.OnClickListener {
    final SendOrderResultRunnable parent;

    SendOrderFailedDialogListener(SendOrderResultRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {}
}
