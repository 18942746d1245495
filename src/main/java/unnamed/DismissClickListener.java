/*
 * Click handler for CustomDialog's fallback confirm button: it only dismisses the dialog and runs
 * no caller code.
 */
package unnamed;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final CustomDialog dialog;

    DismissClickListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
