/*
 * NONE ignores the flag, so a caller with nothing to do on the result can pass it instead of null.
 */
package unnamed;

/**
 * Told when the client update check has ended, whether or not a download was offered.
 */
public interface DownloadListener {

	DownloadListener NONE = new DownloadListener() {
		@Override
		public void onCheckFinished(boolean newVersion) {
		}
	};

	void onCheckFinished(boolean newVersion);
}
