/*
 * Request callback for one page of FragmentBrowsingHistory, holding the requested page number. On
 * success it records the page before parsing, so the fragment's parser and PageDataPostTask see it
 * as the current page. On failure it rolls the state back and offers a retry of the same page.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.FragmentBrowsingHistory;

/** One page of my visit records: records the page on success and hands the body to the fragment. */
public class PageResponseCallback implements RequestCallback {
    final FragmentBrowsingHistory fragment;
    private final int page;

    public PageResponseCallback(FragmentBrowsingHistory fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onProgress(int byte_sent, int byte_count, int byte_total) {
    }

    @Override
    public void onSuccess(String content) {
        fragment.mNetworkStateController.setPage(page);
        fragment.mLoadingController.dismiss();
        fragment.parsePageData(content);
    }

    @Override
    public void onFailure(Exception e, String content) {
        // setPage is never called for a failed request; reset runs first, then restorePage on the
        // controller's own saved page.
        fragment.mNetworkStateController.reset();
        fragment.mNetworkStateController.restorePage();
        // This ends any load-more in progress on the list.
        fragment.lv_order.stopLoadMore();
        fragment.mLoadingController.showError(fragment.getActivity(), fragment.getRootLayout(),
                new OnRetryListener() {
                    @Override
                    public void onRetry(android.view.View v) {
                        // The retry repeats the same page number.
                        fragment.requestServer(page);
                    }
                });
    }
}
