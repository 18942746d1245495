/*
 * Performs a form POST synchronously on the calling thread, so send must not run on the main
 * thread. The result, either the reply or the exception, is then posted to the main looper. The
 * page's writeResponse writes the body, and NetworkController.readReply reads the answer.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.prinevel.businessframework.activity.branch.BusinessActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A business page's request: posts to url the form the page writes (writeResponse) and hands the
 * reply to the callback on the main thread, unless the page's transaction was dropped first.
 */
public class BusinessRequest {

	private final BusinessActivity activity;
	private final String url;
	private final BusinessCallback callback;

	public BusinessRequest(BusinessActivity activity, String url, BusinessCallback callback) {
		this.activity = activity;
		this.url = url;
		this.callback = callback;
	}

	void send(final Transaction transaction) {
		String reply = null;
		Exception failure = null;
		// Any Exception, not only IOException, is caught, so the failure is handed to onFailure
		// instead of being thrown from send.
		try {
			reply = post();
		} catch (Exception e) {
			failure = e;
		}
		final String content = reply;
		final Exception error = failure;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// The check happens on the main thread at delivery time, so a transaction
				// cancelled while the request ran drops its result silently.
				if (transaction.isCancelled()) {
					return;
				}
				if (error == null) {
					callback.onSuccess(content);
				} else {
					callback.onFailure(error);
				}
			}
		});
	}

	private String post() throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			activity.writeResponse(out);
			out.close();
			return NetworkController.readReply(connection, url);
		} finally {
			connection.disconnect();
		}
	}
}
