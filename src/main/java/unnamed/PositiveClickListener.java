/*
 * Positive-button wrapper for CustomDialog. If the caller's listener throws, dismiss is never
 * reached and the dialog stays open.
 */
package unnamed;

import android.view.View;

class PositiveClickListener implements View.OnClickListener {

    private final View.OnClickListener listener;

    final CustomDialog dialog;

    PositiveClickListener(CustomDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        dialog.dialog.dismiss();
    }
}
