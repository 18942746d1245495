/*
 * Receives the reply to a trace request for one dispatched order. The order is kept so the
 * fragment can parse against it or ask again. Success always hides the loading view first. The two
 * code replies end the request and show a one-button message, and any other text goes to
 * parsePageData_getOrderState.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.fragment.MySendOrdeHistoryFragment;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

/**
 * The trace of one dispatched order: "1" a system error, "2" no trace yet, else the trace array
 * for the fragment to parse. A failure offers to ask again.
 */
public class SendOrderStateCallback implements RequestCallback {
    final MySendOrdeHistoryFragment fragment;
    private final SendOrderHistoryMode mode;

    public SendOrderStateCallback(MySendOrdeHistoryFragment fragment, SendOrderHistoryMode mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onProgress(int current, int total, int flag) {
    }

    @Override
    public void onSuccess(String content) {
        fragment.mLoadingController.dismiss();
        // finishRequest runs here only for the two codes; on the parse path this callback leaves
        // the request open.
        if (content.equals("1") || content.equals("2")) {
            fragment.mNetworkStateController.finishRequest();
            new CustomDialog(fragment.getActivity()).create()
                    .setMessage(content.equals("1") ? "系统异常,请稍后重试.." : "暂无维修订单跟踪信息喔..")
                    .setNegativeButton("确定", new SendOrderPermissionClickListener(fragment)).show();
        } else {
            fragment.parsePageData_getOrderState(content, mode);
        }
    }

    @Override
    public void onFailure(Exception e, String message) {
        // Unlike the page callback, failure here touches no refresh flag. Retry asks again for the
        // trace of the same order, using the same mode.
        fragment.mNetworkStateController.finishRequest();
        fragment.mLoadingController.showError(fragment.getActivity(), fragment.getRootLayout(), new OnRetryListener() {
            @Override
            public void onRetry(View v) {
                fragment.requestServer_getOrderState(mode);
            }
        });
    }
}
