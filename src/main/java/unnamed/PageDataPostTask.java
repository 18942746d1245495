/*
 * Runnable that puts an already parsed page of FragmentBrowsingHistory's orders into its list. It
 * reads the refresh flag and the current page from the fragment's state controller, so the page
 * must be recorded before this runs.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.FragmentBrowsingHistory;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

import java.util.ArrayList;

/** Puts a loaded page into the list: a refresh replaces the rows, a further page is appended. */
public class PageDataPostTask implements Runnable {
    final FragmentBrowsingHistory fragment;
    private final ArrayList<SendOrderHistoryMode> list;

    public PageDataPostTask(FragmentBrowsingHistory fragment, ArrayList<SendOrderHistoryMode> list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run() {
        fragment.mLoadingController.dismiss();
        // Page 1 or a pull refresh replaces the rows; any other page appends to them.
        if (fragment.mNetworkStateController.isRefreshing() || fragment.mNetworkStateController.getCurrentPage() == 1) {
            fragment.mSendOrderHistoryMode.clear();
        }
        // The refresh flag is cleared only after it has decided the clear above, so these two
        // steps must stay in this order.
        fragment.mNetworkStateController.setRefreshing(false);
        fragment.mSendOrderHistoryMode.addAll(list);
        fragment.adapter.notifyDataSetChanged();
        fragment.lv_order.stopLoadMore();
        // Load-more stays on only while fewer rows are shown than the total, for example 10 of 25.
        fragment.lv_order.setPullLoadEnable(fragment.mSendOrderHistoryMode.size() < fragment.mNetworkStateController.getTotalSize());
    }
}
