/*
 * Handles the server reply for one page of the order list. On success it records the page, clears
 * the loading state and passes the text to the fragment's parsePageData. On failure it calls
 * restorePage and shows an error view whose retry requests the same page again. Progress updates
 * are ignored.
 */
package unnamed;

import android.util.Log;

import com.prinevel.gzcollagesystemmanager.fragment.TotalMaintenanceOrderFragment;

public class OrderPageCallback implements RequestCallback {
    final TotalMaintenanceOrderFragment fragment;
    private final int page;

    public OrderPageCallback(final TotalMaintenanceOrderFragment fragment,
                             final int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onProgress(final int byte_sent, final int byte_count,
                  final int byte_total) {
    }

    @Override
    public void onFailure(final Exception e, final String message) {
        fragment.mNetworkStateController.setLoading(false);
        fragment.mNetworkStateController.restorePage();
        fragment.mLoadingController.dismiss();
        fragment.mLoadingController.showError(fragment.getActivity(),
                fragment.getRootLayout(), new RetryListener(this, page));
    }


    @Override
    public void onSuccess(final String content) {
        Log.v("content--->", content);
        // The page is recorded only on success; the failure path calls restorePage instead.
        fragment.mNetworkStateController.setPage(page);
        fragment.mNetworkStateController.setLoading(false);
        fragment.mLoadingController.dismiss();
        fragment.parsePageData(content);
    }
}
