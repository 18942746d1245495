/*
 * OK-button handler for the system-busy dialog; onClick is empty, so tapping runs no extra code.
 */
package unnamed;

import android.view.View;

class SystemBusyDialogListener implements View.OnClickListener {
    final SystemBusyRunnable parent;

    SystemBusyDialogListener(SystemBusyRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {}
}
