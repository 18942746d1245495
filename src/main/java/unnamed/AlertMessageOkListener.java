/*
 * Holds the AlertMessageRunnable that built it; the field is never read in this class.
 */
package unnamed;

import android.view.View;

class AlertMessageOkListener implements View.OnClickListener {
    final AlertMessageRunnable runnable;

    AlertMessageOkListener(final AlertMessageRunnable runnable) {
        this.runnable = runnable;
    }

    /**
     * Tapping OK on the server's message causes no further action.
     */
    @Override
    public void onClick(final View v) {
    }
}
