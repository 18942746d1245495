/*
 * Shows a one-button dialog asking the user to try again later; it is posted when a page request
 * replies with code 1.
 */
package unnamed;

class SystemBusyRunnable implements Runnable {
    final PageLoadCallback callback;

    SystemBusyRunnable(PageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        new CustomDialog(callback.fragment.getActivity()).create()
                .setMessage("系统异常,请稍后重试")
                .setPositiveButton("确定", new SystemBusyDialogListener(this)).show();
    }
}
