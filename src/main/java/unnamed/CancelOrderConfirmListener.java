/*
 * Forwards the confirming click to HandleOrderdetailsActivity.submitOrder with the held activity;
 * the clicked view plays no part.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.activity.HandleOrderdetailsActivity;

/** "确定" on the cancel question: submits the cancellation. */
public class CancelOrderConfirmListener implements View.OnClickListener {
    final HandleOrderdetailsActivity activity;

    public CancelOrderConfirmListener(HandleOrderdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HandleOrderdetailsActivity.submitOrder(activity);
    }
}
