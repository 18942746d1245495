/*
 * Tap handler for a history row's trace button: asks the history fragment to request the state of
 * the order that was bound to the row when this listener was made.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

class OrderStateClickListener implements View.OnClickListener {
    final SendOrderHistoryAdapter adapter;
    private final SendOrderHistoryMode mode;

    OrderStateClickListener(SendOrderHistoryAdapter adapter, SendOrderHistoryMode mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.requestServer_getOrderState(mode);
    }
}
