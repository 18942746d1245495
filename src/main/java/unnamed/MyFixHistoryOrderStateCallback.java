/*
 * Keeps the order whose trace was requested so the parser gets it with the reply. Success removes
 * the loading overlay and parses. Failure also completes the network state and shows a toast.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.MyFixHistoryFragment;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

/** The trace of one order: the body goes to the fragment's trace parser. */
public class MyFixHistoryOrderStateCallback implements RequestCallback {
    final MyFixHistoryFragment fragment;
    private final SendOrderHistoryMode order;

    public MyFixHistoryOrderStateCallback(MyFixHistoryFragment fragment, SendOrderHistoryMode order) {
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public void onProgress(int byte_sent, int byte_count, int byte_total) {
    }

    @Override
    public void onSuccess(String content) {
        fragment.mLoadingController.dismiss();
        fragment.parsePageData_getOrderState(content, order);
    }

    @Override
    public void onFailure(Exception e, String content) {
        // The exception and the reply text are dropped; only a fixed message is shown.
        fragment.mNetworkStateController.onComplete();
        fragment.mLoadingController.dismiss();
        ToastUtil.showToast(fragment.getActivity(), "网络异常，请稍后再试");
    }
}
