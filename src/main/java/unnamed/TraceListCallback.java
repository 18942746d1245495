/*
 * Receives the reply to a SendOrderdetailsActivity's trace-list request. On success it logs the
 * raw content, clears the list's loading flag, resets loadingMain and hands the content to
 * parseTraceList. On failure it clears the flag, dismisses loadingMain and shows it again over the
 * root layout with a TraceListRetryListener.
 */
package unnamed;

import android.util.Log;

import com.prinevel.gzcollagesystemmanager.activity.SendOrderdetailsActivity;

public class TraceListCallback implements RequestCallback {
	/** 主activity */
	final SendOrderdetailsActivity activity;

	public TraceListCallback(SendOrderdetailsActivity activity) {
		this.activity = activity;
	}

    @Override
	public void onProgress(int count, int currentCount, int totalCount) {
	}

	@Override
	public void onSuccess(String content) {
        // The whole reply is written to the verbose log.
        Log.v("content--->", content);

        activity.listStateController.setLoading(false);
        // Unlike the other callbacks, this one resets the error view instead of hiding it before
        // parsing.
        activity.loadingMain.reset();

        activity.parseTraceList(content);
	}

	@Override
	public void onFailure(Exception e, String content) {
        activity.listStateController.setLoading(false);
        activity.loadingMain.dismiss();

        // On failure, retry calls loadTraceList again with no captured arguments.
        activity.loadingMain.show(activity, SendOrderdetailsActivity.getRootLayout(activity), new TraceListRetryListener(this));
	}
}
