/*
 * Receives the server's reply to one page request of the dispatch history. Success stores the page
 * number, hides the loading view and hands the raw text to parsePageData. Failure ends the
 * request, stops refreshing and shows an error view whose retry asks for the same page.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.prinevel.gzcollagesystemmanager.fragment.MySendOrdeHistoryFragment;

/**
 * One page of my dispatch history: the page is recorded on success, a failure offers to load the
 * same page again.
 */
public class SendOrderHistoryPageCallback implements RequestCallback {
    final MySendOrdeHistoryFragment fragment;
    /**
     * This is the page number the request asked for. It is stored only on success, so a failed
     * request leaves the previously stored page in place.
     */
    private final int page;

    public SendOrderHistoryPageCallback(MySendOrdeHistoryFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onProgress(int current, int total, int flag) {
    }

    @Override
    public void onSuccess(String content) {
        Log.v("content--->", content);
        fragment.mNetworkStateController.setPage(page);
        fragment.mLoadingController.dismiss();
        fragment.parsePageData(content);
    }

    @Override
    public void onFailure(Exception e, String message) {
        fragment.mNetworkStateController.finishRequest();
        fragment.mNetworkStateController.setRefreshing(false);
        fragment.mLoadingController.showError(fragment.getActivity(), fragment.getRootLayout(), new OnRetryListener() {
            @Override
            public void onRetry(View v) {
                fragment.requestServer(page);
            }
        });
    }
}
