/*
 * Cancels the owning SelectItemDialog's dialog on click; SelectItemDialog attaches it to its whole
 * content view.
 */
package unnamed;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final SelectItemDialog parent;

    DialogCancelListener(final SelectItemDialog parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final View v) {
        parent.dialog.cancel();
    }
}
