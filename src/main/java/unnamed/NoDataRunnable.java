package unnamed;

/**
 * Handles an empty page.
 */
class NoDataRunnable implements Runnable {
    final PageLoadCallback callback;

    NoDataRunnable(PageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // On a refresh, the list is also emptied so that stale rows disappear. On a load-more, the
        // rows already shown stay.
        if (callback.fragment.mNetworkStateController.isRefresh()) {
            callback.fragment.morderDispatchModeList.clear();
        }
        callback.fragment.adapter.notifyDataSetChanged();
        new CustomDialog(callback.fragment.getActivity()).create()
                .setMessage("没有任何数据喔").setPositiveButton("确定",
                        new NoDataDialogListener(this)).show();
    }
}
