/*
 * Request callback for dispatching an order to a repairman. Success clears the loading flag, hides
 * loadingDispatch and passes the response and button to handleRepairmanResult. Failure clears the
 * flag, dismisses loadingMain, then shows loadingDispatch as a retry screen whose listener calls
 * dispatchOrder again.
 */
package unnamed;

import android.util.Log;
import android.widget.Button;

import com.prinevel.gzcollagesystemmanager.activity.SendOrderdetailsActivity;
import com.prinevel.gzcollagesystemmanager.mode.orderDispatchMode;

/*
 * 受理返回 
 */
public class SubmitCallback implements RequestCallback {
	/* 主activity */
	final SendOrderdetailsActivity activity;

	private final Button button;

	private final orderDispatchMode mode;

	/**
	 * The button, mode and order id are kept only so the retry listener can repeat the request
	 * with the same values.
	 */
	private final String orderId;

	public SubmitCallback(SendOrderdetailsActivity activity, Button button, String orderId, orderDispatchMode mode) {
		this.activity = activity;

		this.button = button;
		this.orderId = orderId;

		this.mode = mode;
	}

	@Override
	public void onProgress(int count, int currentCount, int totalCount) {
	}

	@Override
	public void onSuccess(String content) {
		Log.d("msg", "activity===>" + content);

		activity.listStateController.setLoading(false);
		// Uses loadingDispatch, not loadingMain, so the submit failure screen is hidden separately
		// from the other requests.
		activity.loadingDispatch.hide();

		activity.handleRepairmanResult(content, button);
	}

	@Override
	public void onFailure(Exception e, String content) {
		activity.listStateController.setLoading(false);
		activity.loadingMain.dismiss();

		activity.loadingDispatch.show(activity, SendOrderdetailsActivity.getRootLayout(activity), new SubmitRetryClickListener(this, orderId, mode, button));
	}
}
