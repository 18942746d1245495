/*
 * Merges a parsed page into the fragment's list, updates the adapter and switches the load-more
 * footer on or off. It touches views, so it has to run on the UI thread.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.MyFixShowFragment;
import com.prinevel.gzcollagesystemmanager.mode.FixOrderListMode;

import java.util.ArrayList;

/** Puts a loaded page into the list: a refresh replaces the rows, a further page is appended. */
public class FixOrderListUpdater implements Runnable {
    final MyFixShowFragment fragment;
    private final ArrayList<FixOrderListMode> list;

    public FixOrderListUpdater(MyFixShowFragment fragment, ArrayList<FixOrderListMode> list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run() {
        fragment.mLoadingController.dismiss();
        // This is checked before setRefreshing(false) below, since clearing the flag first would
        // make a refresh append instead of replace.
        if (fragment.mNetworkStateController.isRefreshing() || fragment.mNetworkStateController.getCurrentPage() == 1) {
            fragment.mFixOrderListMode.clear();
        }
        fragment.mNetworkStateController.setRefreshing(false);
        // The rows are added even when the list is empty, so an empty first page leaves the list
        // blank.
        fragment.mFixOrderListMode.addAll(list);
        fragment.adapter.notifyDataSetChanged();
        // stopLoadMore is called on every page, whether or not this page was a load-more.
        fragment.lv_order.stopLoadMore();
        // Load-more stays on while fewer rows are held than the total. With a total of 25, it
        // stays on at 20 rows and turns off at 25.
        fragment.lv_order.setPullLoadEnable(fragment.mFixOrderListMode.size() < fragment.mNetworkStateController.getTotalSize());
    }
}
