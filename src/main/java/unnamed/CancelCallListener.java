/*
 * Empty click handler for a dialog button of HandleOrderdetailsActivity; closing is left to the
 * dialog itself.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.activity.HandleOrderdetailsActivity;

/** "取消": the dialog only closes. */
public class CancelCallListener implements View.OnClickListener {
    final HandleOrderdetailsActivity activity;

    public CancelCallListener(HandleOrderdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
