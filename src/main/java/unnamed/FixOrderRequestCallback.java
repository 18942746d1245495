/*
 * One callback is created per request, holding the page that request asked for. Success records
 * that page and then hands the body to the fragment for parsing. Failure restores the controller
 * and shows an error view whose retry asks for the same page again.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.MyFixShowFragment;

/** One page of my orders in process: records the page on success and hands the body to the fragment. */
public class FixOrderRequestCallback implements RequestCallback {
    final MyFixShowFragment fragment;
    /**
     * The page this request asked for, used both to record it on success and to repeat it on
     * retry.
     */
    private final int page;

    public FixOrderRequestCallback(MyFixShowFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onProgress(int byte_sent, int byte_count, int byte_total) {
    }

    @Override
    public void onSuccess(String content) {
        // The page is recorded only on success, so a failed request never moves the controller
        // forward.
        fragment.mNetworkStateController.setPage(page);
        fragment.mLoadingController.dismiss();
        fragment.parsePageData(content);
    }

    @Override
    public void onFailure(Exception e, String content) {
        // Both controller calls run before the error view appears, so a retry starts from the
        // restored state.
        fragment.mNetworkStateController.reset();
        fragment.mNetworkStateController.restorePage();
        fragment.lv_order.stopLoadMore();
        fragment.mLoadingController.showError(fragment.getActivity(), fragment.getRootLayout(),
                new OnRetryListener() {
                    @Override
                    public void onRetry(android.view.View v) {
                        // The retry repeats the page this callback was built with, not the
                        // controller's current page.
                        fragment.requestServer(page);
                    }
                });
    }
}
