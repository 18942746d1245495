/*
 * When run it clears the fragment's list and shows the server's message, so it has to run on the
 * UI thread. The message is passed in when the notifier is built.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.MyFixShowFragment;

/** The server refused the list: the rows go and its description is shown. */
public class FixOrderErrorNotifier implements Runnable {
    final MyFixShowFragment fragment;
    private final String message;

    public FixOrderErrorNotifier(MyFixShowFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        // Paging is turned off before the rows are cleared, so the emptied list offers no further
        // page.
        fragment.lv_order.setPullLoadEnable(false);
        fragment.mLoadingController.dismiss();
        fragment.mNetworkStateController.setRefreshing(false);
        // The adapter is notified right after the clear so the list view does not keep drawing
        // rows that are gone.
        fragment.mFixOrderListMode.clear();
        fragment.adapter.notifyDataSetChanged();
        // No button is set on this dialog, unlike the dispatch dialogs.
        new CustomDialog(fragment.getActivity()).create().setMessage(message).show();
    }
}
