/*
 * OK-button handler for the no-data dialog; onClick is empty, so tapping runs no extra code.
 */
package unnamed;

import android.view.View;

class NoDataDialogListener implements View.OnClickListener {
    final NoDataRunnable parent;

    NoDataDialogListener(NoDataRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {}
}
