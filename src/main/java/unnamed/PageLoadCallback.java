package unnamed;

import android.util.Log;

import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragment;

/**
 * Handles one page load. The page number is recorded only on success, and a failure retries the
 * same page.
 */
public class PageLoadCallback implements RequestCallback {
    final SendOrdeFragment fragment;

    private final int page;

    public PageLoadCallback(SendOrdeFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onProgress(int current, int total, int flag) {}

    @Override
    public void onSuccess(String content) {
        Log.v("content--->", content);
        fragment.mNetworkStateController.setPage(page);
        fragment.mLoadingController.hide();
        // A body of "1" means the system is busy and "2" means no data. Any other body is parsed
        // as page data. Both dialogs are posted through mHandler.
        if (content.equals("1")) {
            fragment.mHandler.post(new SystemBusyRunnable(this));
        } else if (content.equals("2")) {
            fragment.mHandler.post(new NoDataRunnable(this));
        } else {
            fragment.parsePageData(content);
        }
        // Cleared only now: the runnables posted above took the refresh flag when they were made.
        // The "1"/"2" replies end the request here too, or the guard would drop every later load.
        fragment.mNetworkStateController.setRefresh(false);
        fragment.mNetworkStateController.onLoadFinished();
    }

    @Override
    public void onFailure(Exception e, String msg) {
        fragment.mNetworkStateController.setRefresh(false);
        fragment.mNetworkStateController.reset();
        // A retry reloads the same page number.
        fragment.mLoadingController.showRetry(fragment.getActivity(), fragment.getRootLayout(), new PageRetryClickListener(this, page));
    }
}
