/*
 * Resets the order list screen and then shows a server message. It turns load-more off, closes the
 * loading indicator, empties the fragment's shared order list and redraws the adapter, then opens
 * a one-button dialog. Because it changes views, it has to run on the main thread.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.TotalMaintenanceOrderFragment;

public class AlertMessageRunnable implements Runnable {
    final TotalMaintenanceOrderFragment fragment;
    private final String message;

    public AlertMessageRunnable(final TotalMaintenanceOrderFragment fragment,
                                final String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        fragment.lv_order.setPullLoadEnable(false);
        fragment.mLoadingController.dismiss();
        // Cleared before notifyDataSetChanged so the list redraws empty instead of with stale
        // rows.
        fragment.mSendOrderHistoryMode.clear();
        fragment.adapter.notifyDataSetChanged();
        new CustomDialog(fragment.getActivity()).create().setMessage(message)
                .setNegativeButton("确定", new AlertMessageOkListener(this)).show();
    }
}
