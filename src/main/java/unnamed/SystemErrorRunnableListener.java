/*
 * OK-button handler for the system-error dialog; onClick is empty, so tapping runs no extra code.
 */
package unnamed;

import android.view.View;

class SystemErrorRunnableListener implements View.OnClickListener {
    final SystemErrorRunnable parent;

    SystemErrorRunnableListener(SystemErrorRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {}
}
