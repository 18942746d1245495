/*
 * Receives the reply to a send-order request. On success it clears the refresh flag, hides the
 * loading view and passes the raw reply to the fragment's send-order parser. On failure it resets
 * the network state and shows a retry view; the five request arguments are kept here only so that
 * view can repeat exactly the same request.
 */
package unnamed;

import android.util.Log;

import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragment;
import com.prinevel.gzcollagesystemmanager.mode.orderDispatchMode;

public class SendOrderRequestCallback implements RequestCallback {
    final SendOrdeFragment fragment;

    private final String staffId;
    private final orderDispatchMode orderMode;
    private final String remark;
    private final String address;
    private final String phone;

    public SendOrderRequestCallback(SendOrdeFragment fragment, String staffId, orderDispatchMode orderMode, String remark, String address, String phone) {
        this.fragment = fragment;
        this.staffId = staffId;
        this.orderMode = orderMode;
        this.remark = remark;
        this.address = address;
        this.phone = phone;
    }

    @Override
    public void onProgress(int current, int total, int flag) {}

    @Override
    public void onSuccess(String content) {
        Log.v("content--->", content);
        fragment.mNetworkStateController.setRefresh(false);
        fragment.mLoadingController.hide();
        fragment.parsePageData_sendOrder(content);
    }

    @Override
    public void onFailure(Exception e, String msg) {
        fragment.mNetworkStateController.setRefresh(false);
        fragment.mNetworkStateController.reset();
        fragment.mLoadingController.showRetry(fragment.getActivity(), fragment.getRootLayout(), new SendOrderRetryClickListener(this, staffId, orderMode, remark, address, phone));
    }
}
