/*
 * Request callback for an order submission. On success it clears the loading flag, hides the main
 * loading view and passes the response to handleDispatchResult. On failure it clears the flag,
 * dismisses the loading view and posts a network-error toast through the activity's handler.
 */
package unnamed;

import android.util.Log;

import com.prinevel.gzcollagesystemmanager.activity.SendOrderdetailsActivity;

/* 订单受理返回 */
public class OrderSubmitCallback implements RequestCallback {
	/* 主activity */
	final SendOrderdetailsActivity activity;

	public OrderSubmitCallback(SendOrderdetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(int count, int currentCount, int totalCount) {
	}

	@Override
	public void onSuccess(String content) {
		Log.v("content--->", content);

		activity.listStateController.setLoading(false);
		activity.loadingMain.hide();

		activity.handleDispatchResult(content);
	}

	@Override
	public void onFailure(Exception e, String content) {
		activity.listStateController.setLoading(false);
		activity.loadingMain.dismiss();

		SendOrderdetailsActivity.getHandler(activity).post(new NetworkErrorToast(this));
	}
}
