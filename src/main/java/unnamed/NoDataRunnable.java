/*
 * Handles an empty page reply on the UI thread: clears the order list only for a refresh, redraws
 * the list and shows a no-data dialog.
 */
package unnamed;

class NoDataRunnable implements Runnable {
    final PageLoadCallback callback;
    private final boolean refresh;

    NoDataRunnable(PageLoadCallback callback) {
        this.callback = callback;
        // Captured when the runnable is built, because the callback clears the flag right after
        // posting it.
        this.refresh = callback.fragment.mNetworkStateController.isRefresh();
    }

    @Override
    public void run() {
        if (refresh) {
            callback.fragment.morderDispatchModeList.clear();
        }
        callback.fragment.adapter.notifyDataSetChanged();
        new CustomDialog(callback.fragment.getActivity()).create()
                .setMessage("没有任何数据喔").setPositiveButton("确定",
                        new NoDataDialogListener(this)).show();
    }
}
