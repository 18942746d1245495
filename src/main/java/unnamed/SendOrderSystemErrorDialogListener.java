/*
 * OK-button handler for the system-error dialog shown after a send; onClick is empty, so tapping
 * runs no extra code.
 */
package unnamed;

import android.view.View;

class SendOrderSystemErrorDialogListener implements View.OnClickListener {
    final SendOrderResultRunnable parent;

    SendOrderSystemErrorDialogListener(SendOrderResultRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {}
}
