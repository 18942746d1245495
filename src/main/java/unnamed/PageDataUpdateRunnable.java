/*
 * Applies a parsed page of orders to the list on the UI thread: replaces the list on a refresh or
 * appends otherwise, redraws, then turns pull-to-load-more on or off.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragment;

import java.util.ArrayList;

public class PageDataUpdateRunnable implements Runnable {
    final SendOrdeFragment fragment;

    private final ArrayList orders;
    private final boolean refresh;

    public PageDataUpdateRunnable(SendOrdeFragment fragment, ArrayList orders) {
        this.fragment = fragment;
        this.orders = orders;
        // Read at construction, not in run, so it holds the flag as it stood when the update was
        // posted.
        this.refresh = fragment.mNetworkStateController.isRefresh();
    }

    @Override
    public void run() {
        if (refresh) {
            fragment.morderDispatchModeList.clear();
        }
        fragment.morderDispatchModeList.addAll(orders);
        fragment.adapter.notifyDataSetChanged();
        // With a total of 25, 20 loaded keeps load-more on and 25 turns it off; a total of 0
        // always turns it off.
        if (fragment.morderDispatchModeList.size() >= fragment.mNetworkStateController.getTotalCount()) {
            fragment.lv_order.setPullLoadEnable(false);
        } else {
            fragment.lv_order.setPullLoadEnable(true);
        }
    }
}
