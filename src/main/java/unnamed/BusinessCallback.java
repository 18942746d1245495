/*
 * BusinessRequest calls this on the main thread when a post ends. On success the progress view is
 * dismissed before onMessage runs; on failure progressHelper shows an error over the main layer.
 */
package unnamed;

import android.view.View;

import com.prinevel.businessframework.activity.branch.BusinessActivity;

/**
 * Ends a business page's request: the progress view goes and the reply goes to onMessage; on
 * failure the page's main layer offers a retry, which sends the request again.
 */
public class BusinessCallback {

	private final BusinessActivity activity;

	public BusinessCallback(BusinessActivity activity) {
		this.activity = activity;
	}

	public void onSuccess(String content) {
		activity.progressHelper.dismiss();
		activity.onMessage(content);
	}

	public void onFailure(Exception e) {
		activity.progressHelper.showError(activity, activity.getMainLayer(), new OnRetryListener() {
			@Override
			public void onRetry(View v) {
				// A retry calls setupBusiness again instead of resending the same request object.
				activity.setupBusiness();
			}
		});
	}
}
