/*
 * Offers two entry points. post and request take a caller's RequestCallback, while execute uses
 * the action fields set through the setters and drives a LoadingController. Every post takes a new
 * number from generation, and its reply, posted to the main looper, is delivered only if that
 * number is still current. So a newer post or a cancel drops an older reply without any call. send
 * builds and posts the form, and readReply turns the response into text or an IOException.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a form (UTF-8, x-www-form-urlencoded) on a background thread and hands the reply body to
 * the RequestCallback on the main thread. A controller runs one request at a time: cancel() drops
 * the one in flight, whose reply is then never delivered.
 */
public class NetworkController {

	/**
	 * Shared by all controllers. A cached pool starts a new thread whenever none is idle, so
	 * requests never queue behind one another.
	 */
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
	/**
	 * Milliseconds, applied to both connecting and reading, so a stalled request can wait up to 30
	 * s at each stage.
	 */
	private static final int TIMEOUT = 30000;

	private final Context context;
	/**
	 * A reply counts only while its id still equals this value. For example, post gets id 3 and
	 * cancel raises generation to 4, so the reply for 3 is dropped.
	 */
	private volatile int generation;
	private LoadingController loadingController;
	private Context actionContext;
	private ScrollLayoutHost scrollLayoutHost;
	private NetworkCallback networkCallback;
	private NetworkResultCallback resultCallback;

	/** Keeps the context only: it may be built before the activity is attached. */
	public NetworkController(Context context) {
		this.context = context;
	}

	public void request(String url, Map<String, String> params, RequestCallback callback) {
		post(url, params, callback);
	}

	public void post(final String url, final Map<String, String> params,
			final RequestCallback callback) {
		final int id = ++generation;
		// Replies always reach the main thread, whichever thread called post.
		final Handler handler = new Handler(Looper.getMainLooper());
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				try {
					final String body = send(url, params);
					handler.post(new Runnable() {
						@Override
						public void run() {
							// Checked when the reply runs on the main thread, not when the worker
							// finishes, so a cancel made after the body was read but before this
							// runs still drops it.
							if (id == generation) {
								callback.onSuccess(body);
							}
						}
					});
				} catch (final Exception e) {
					// Any exception from send, including a status other than 200, ends here; its
					// message may be null.
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (id == generation) {
								callback.onFailure(e, e.getMessage());
							}
						}
					});
				}
			}
		});
	}

	public void setLoadingController(LoadingController loadingController) { this.loadingController = loadingController; }
	public void setContext(Context context) { actionContext = context; }
	public void setScrollLayoutHost(ScrollLayoutHost scrollLayoutHost) { this.scrollLayoutHost = scrollLayoutHost; }
	public void setNetworkCallback(NetworkCallback networkCallback) { this.networkCallback = networkCallback; }
	public void setResultCallback(NetworkResultCallback resultCallback) { this.resultCallback = resultCallback; }
	public void setNetworkResultCallback(NetworkResultCallback resultCallback) { this.resultCallback = resultCallback; }

	/**
	 * Action mode: posts the action's request with the loading view over the host's root layout
	 * (the scroll layout host, else the context); on failure the loading view offers a retry.
	 */
	public void execute() {
		// The context given to setContext wins over the constructor's.
		final Context ctx = actionContext != null ? actionContext : context;
		// Without a scroll layout host, the context itself must be a ScrollLayoutHost, or the cast
		// throws ClassCastException.
		final ViewGroup root = (scrollLayoutHost != null ? scrollLayoutHost : (ScrollLayoutHost) ctx).getRootLayout();
		// The result callback is captured now, so a later setResultCallback does not redirect a
		// reply already in flight. loadingController, by contrast, is read when the reply arrives.
		final NetworkResultCallback result = resultCallback;
		// loadingController, networkCallback and resultCallback must be set before execute, or it
		// throws NullPointerException.
		loadingController.show(ctx, root);
		post(networkCallback.getRequestUrl(), networkCallback.getRequestParams(), new RequestCallback() {
			public void onProgress(int count, int currentCount, int totalCount) {
			}
			public void onSuccess(String content) {
				loadingController.dismiss();
				result.onSuccess(content);
			}
			public void onFailure(Exception e, String message) {
				// The failure view replaces the loading view. Tapping it removes it and calls
				// execute again, which reads the current fields and posts a fresh request.
				loadingController.showError(ctx, root, new OnRetryListener() {
					public void onRetry(View v) { execute(); }
				});
				result.onFailure(message);
			}
		});
	}

	public void cancel() {
		// Only the reply is dropped; the thread and the connection of the request in flight run to
		// their end.
		generation++;
	}

	public void reset() {
		cancel();
	}

	public void release() {
		cancel();
	}

	private static String send(String url, Map<String, String> params) throws IOException {
		StringBuilder form = new StringBuilder();
		// Null values are left out, and '&' goes only between pairs that are kept. For example,
		// a="1 2", b=null, c="x" becomes a=1+2&c=x, in the map's iteration order.
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (entry.getValue() == null) {
					continue;
				}
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			}
		}
		// A new connection for each request. The finally block disconnects it whether the reply
		// was read or an exception was thrown.
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			// Null or empty params still send a POST, with an empty body.
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			return readReply(connection, url);
		} finally {
			connection.disconnect();
		}
	}

	/** The reply body of a posted connection as UTF-8 text; a status other than 200 is an IOException. */
	static String readReply(HttpURLConnection connection, String url) throws IOException {
		// Any status but 200 fails, other 2xx codes included, with a message like "HTTP 500 "
		// followed by the url; that text becomes onFailure's message.
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("HTTP " + connection.getResponseCode() + " " + url);
		}
		InputStream in = connection.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// Copies the stream in 4096-byte chunks until read returns -1, then decodes the whole body
		// as UTF-8 at once, so a multi-byte character split across chunks still decodes whole.
		for (int n; (n = in.read(buffer)) != -1;) {
			body.write(buffer, 0, n);
		}
		in.close();
		return body.toString("UTF-8");
	}
}
