/*
 * Trace button handler for one row; it asks the fragment to request tracking data for the order
 * that row was bound to.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

class TraceClickListener implements View.OnClickListener {
    final MaintenanceOrderAdapter adapter;
    private final SendOrderHistoryMode order;

    TraceClickListener(final MaintenanceOrderAdapter adapter,
                       final SendOrderHistoryMode order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(final View v) {
        adapter.fragment.requestServer_getOrderState(order);
    }
}
