/*
 * Runnable for a server-side refusal of FragmentBrowsingHistory's list. It turns off load-more,
 * dismisses the loading view, ends the refresh, empties the rows, and shows the server's message
 * in a CustomDialog.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.FragmentBrowsingHistory;

/** The server refused the list: the rows go and its description is shown. */
public class PageErrorPostTask implements Runnable {
    final FragmentBrowsingHistory fragment;
    private final String message;

    public PageErrorPostTask(FragmentBrowsingHistory fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        // Load-more is turned off first, so no further page is requested while the list is empty.
        fragment.lv_order.setPullLoadEnable(false);
        fragment.mLoadingController.dismiss();
        fragment.mNetworkStateController.setRefreshing(false);
        fragment.mSendOrderHistoryMode.clear();
        // The adapter is notified after the clear, so the list view stops showing rows that are
        // gone.
        fragment.adapter.notifyDataSetChanged();
        new CustomDialog(fragment.getActivity()).create().setMessage(message).show();
    }
}
