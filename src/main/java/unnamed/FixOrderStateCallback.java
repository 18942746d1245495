/*
 * The callback carries the order whose trace was asked for, so the parser can label the trace
 * screen with that order's number and address.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.MyFixShowFragment;
import com.prinevel.gzcollagesystemmanager.mode.FixOrderListMode;

/** The trace of one of my orders: the body goes to the fragment's trace parser. */
public class FixOrderStateCallback implements RequestCallback {
    final MyFixShowFragment fragment;
    private final FixOrderListMode order;

    public FixOrderStateCallback(MyFixShowFragment fragment, FixOrderListMode order) {
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public void onProgress(int byte_sent, int byte_count, int byte_total) {
    }

    @Override
    public void onSuccess(String content) {
        fragment.mLoadingController.dismiss();
        // The loading view is dismissed before parsing, so a slow parse does not keep the spinner
        // on screen.
        fragment.parsePageData_getOrderState(content, order);
    }

    @Override
    public void onFailure(Exception e, String content) {
        // Failure ends the request, dismisses the loading view and shows a toast. Unlike the page
        // request, it offers no retry view, so the user taps the trace button again.
        fragment.mNetworkStateController.finishRequest();
        fragment.mLoadingController.dismiss();
        ToastUtil.showToast(fragment.getActivity(), "网络异常，请稍后再试");
    }
}
