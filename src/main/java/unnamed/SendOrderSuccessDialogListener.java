/*
 * OK-button handler for the dispatch-success dialog; onClick is empty, so tapping runs no extra
 * code.
 */
package unnamed;

import android.view.View;

class SendOrderSuccessDialogListener implements View.OnClickListener {
    final SendOrderResultRunnable parent;

    SendOrderSuccessDialogListener(SendOrderResultRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {}
}
