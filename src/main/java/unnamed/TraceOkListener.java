/*
 * Confirm-button handler for the no-tracking-info dialog from OrderStateResultRunnable; its
 * onClick is empty.
 */
package unnamed;

import android.view.View;

class TraceOkListener implements View.OnClickListener {
    final OrderStateResultRunnable runnable;

    TraceOkListener(final OrderStateResultRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(final View v) {

    }
}
