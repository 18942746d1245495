/*
 * Wraps the caller's listener for CustomDialog's negative button. The listener runs while the
 * dialog is still open, and the dialog is dismissed afterwards.
 */
package unnamed;

import android.view.View;

class NegativeClickListener implements View.OnClickListener {

    private final View.OnClickListener listener;

    final CustomDialog dialog;

    NegativeClickListener(CustomDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        dialog.dialog.dismiss();
    }
}
