/*
 * Click listener that cancels the owning input dialog; InputConfirmDialog attaches it to its root
 * view.
 */
package unnamed;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
    final InputConfirmDialog owner;

    DismissOnClickListener(InputConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.dialog.cancel();
    }
}
