/*
 * Request outcome callbacks. Every implementation shown here leaves onProgress empty and handles
 * only success and failure.
 */
package unnamed;

/**
 * What a NetworkController request reports, on the main thread.
 */
public interface RequestCallback {

	void onProgress(int count, int currentCount, int totalCount);

	void onSuccess(String content);

	void onFailure(Exception e, String message);
}
