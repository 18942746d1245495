/*
 * Reacts on the UI thread to a send-order result code: 0 calls showSendOrder on the main activity
 * and confirms success, 1 reports a system error and 2 asks the user to retry; any other code
 * shows nothing.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.activity.MyCampusManagerMainActivity;
import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragment;

public class SendOrderResultRunnable implements Runnable {
    final SendOrdeFragment fragment;

    private final String resultCode;

    public SendOrderResultRunnable(SendOrdeFragment fragment, String resultCode) {
        this.fragment = fragment;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        // Reset runs for every code, unknown ones included, before any dialog is shown.
        fragment.mNetworkStateController.reset();
        if (resultCode.equals("0")) {
            ((MyCampusManagerMainActivity) fragment.getActivity()).showSendOrder();
            new CustomDialog(fragment.getActivity()).create().setMessage("派单成功")
                    .setPositiveButton("确定", new SendOrderSuccessDialogListener(this)).show();
        } else if (resultCode.equals("1")) {
            new CustomDialog(fragment.getActivity()).create().setMessage("系统异常")
                    .setPositiveButton("确定", new SendOrderSystemErrorDialogListener(this)).show();
        } else if (resultCode.equals("2")) {
            new CustomDialog(fragment.getActivity()).create().setMessage("派单失败，请重试")
                    .setPositiveButton("确定", new SendOrderFailedDialogListener(this)).show();
        }
    }
}
