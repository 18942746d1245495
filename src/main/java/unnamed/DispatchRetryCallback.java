/*
 * Request callback for accepting an order. On success it clears the loading flag, hides the main
 * loading view and passes the response to handleAcceptResult. On failure it clears the flag,
 * dismisses the main loading view and shows it again as a retry screen whose listener resends
 * acceptOrder with the same mode.
 */
package unnamed;

import android.util.Log;

import com.prinevel.gzcollagesystemmanager.activity.SendOrderdetailsActivity;
import com.prinevel.gzcollagesystemmanager.mode.orderDispatchMode;

/* 派单返回信息处理 */
public class DispatchRetryCallback implements RequestCallback {
	/* 主Activity */
	final SendOrderdetailsActivity activity;

	/**
	 * Kept only so the retry listener can resend the accept with the mode of the failed request.
	 */
	private final orderDispatchMode mode;

	public DispatchRetryCallback(SendOrderdetailsActivity activity, orderDispatchMode mode) {
		this.activity = activity;

		this.mode = mode;
	}

	@Override
	public void onProgress(int count, int currentCount, int totalCount) {
	}

	@Override
	public void onSuccess(String content) {
		Log.v("content--->", content);

		activity.listStateController.setLoading(false);
		activity.loadingMain.hide();

		activity.handleAcceptResult(content);
	}

	@Override
	public void onFailure(Exception e, String content) {
		activity.listStateController.setLoading(false);
		activity.loadingMain.dismiss();

		activity.loadingMain.show(activity, SendOrderdetailsActivity.getRootLayout(activity), new RetryDispatchClickListener(this, mode));
	}
}
