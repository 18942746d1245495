/*
 * Two callbacks, one per outcome: onSuccess receives the response content and onFailure receives a
 * message describing the failure.
 */
package unnamed;

/**
 * The outcome of a page's network action, on the main thread. After a failure the loading view
 * offers a retry.
 */
public interface NetworkResultCallback {

	void onSuccess(String content);

	void onFailure(String message);
}
