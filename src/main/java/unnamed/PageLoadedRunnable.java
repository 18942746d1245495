package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.TotalMaintenanceOrderFragment;

import java.util.ArrayList;

public class PageLoadedRunnable implements Runnable {
    final TotalMaintenanceOrderFragment fragment;
    private final ArrayList list;

    public PageLoadedRunnable(final TotalMaintenanceOrderFragment fragment,
                              final ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run() {
        fragment.mLoadingController.dismiss();
        // A refresh replaces the list; otherwise the page is appended. The refresh ends here, so
        // that load-more (which waits while refreshing) works again.
        if (fragment.mNetworkStateController.isRefresh())
            fragment.mSendOrderHistoryMode.clear();
        fragment.mNetworkStateController.setRefresh(false);
        fragment.mSendOrderHistoryMode.addAll(list);
        fragment.adapter.notifyDataSetChanged();
        // Load-more stays on until the shown count reaches the total. For example, 20 of 35 keeps
        // it on.
        if (fragment.mSendOrderHistoryMode.size() >= fragment.mNetworkStateController.getTotalCount())
            fragment.lv_order.setPullLoadEnable(false);
        else
            fragment.lv_order.setPullLoadEnable(true);
    }
}
