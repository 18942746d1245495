/*
 * OK-button handler for the empty-result dialog; onClick is empty, so tapping runs no extra code.
 */
package unnamed;

import android.view.View;

class EmptyResultDialogListener implements View.OnClickListener {
    final EmptyResultRunnable parent;

    EmptyResultDialogListener(EmptyResultRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {}
}
