/*
 * Acts on the tracking reply for one order. The text "1" shows a system-error dialog and "2" shows
 * a no-tracking-info dialog, both with empty confirm handlers. Any other content goes, together
 * with the order, to the fragment's parsePageData_getOrderState.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

class OrderStateResultRunnable implements Runnable {
    final TotalOrderStateCallback callback;
    private final String content;
    private final SendOrderHistoryMode mode;

    OrderStateResultRunnable(final TotalOrderStateCallback callback,
                             final String content, final SendOrderHistoryMode mode) {
        this.callback = callback;
        this.content = content;
        this.mode = mode;
    }

    @Override
    public void run() {
        // content must not be null, since equals is called on it.
        if (content.equals("1")) {
            new CustomDialog(callback.fragment.getActivity()).create()
                    .setMessage("系统异常,请稍后重试..")
                    .setNegativeButton("确定", new AlertOkListener(this)).show();
        } else if (content.equals("2")) {
            new CustomDialog(callback.fragment.getActivity()).create()
                    .setMessage("暂无维修订单跟踪信息喔..")
                    .setNegativeButton("确定", new TraceOkListener(this)).show();
        } else {
            callback.fragment.parsePageData_getOrderState(content, mode);

        }
    }
}
