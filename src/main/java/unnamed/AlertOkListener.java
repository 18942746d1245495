/*
 * Confirm-button handler for the system-error dialog from OrderStateResultRunnable; its onClick is
 * empty.
 */
package unnamed;

import android.view.View;

class AlertOkListener implements View.OnClickListener {
    final OrderStateResultRunnable runnable;

    AlertOkListener(final OrderStateResultRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(final View v) {

    }
}
