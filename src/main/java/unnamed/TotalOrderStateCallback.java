/*
 * Receives the reply to a TotalMaintenanceOrderFragment's order-state request. Both outcomes first
 * clear the fragment's network loading flag. A failure shows the error view over the fragment's
 * root layout, with a retry listener that holds this callback and the same mode. A success
 * dismisses the loader and posts the content and mode to the fragment's handler.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.TotalMaintenanceOrderFragment;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

public class TotalOrderStateCallback implements RequestCallback {
    final TotalMaintenanceOrderFragment fragment;
    /**
     * The request's mode is kept so that a retry and the result runnable both get the one this
     * request used.
     */
    private final SendOrderHistoryMode mode;

    public TotalOrderStateCallback(final TotalMaintenanceOrderFragment fragment,
                               final SendOrderHistoryMode mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    /**
     * Progress reports are ignored.
     */
    @Override
    public void onProgress(final int byte_sent, final int byte_count,
                  final int byte_total) {
    }

    /**
     * On failure the error view offers a retry that asks again for the same order's state.
     */
    @Override
    public void onFailure(final Exception e, final String message) {
        fragment.mNetworkStateController.setLoading(false);
        fragment.mLoadingController.showError(fragment.getActivity(),
                fragment.getRootLayout(), new OrderStateRetryListener(
                        this, mode));
    }

    @Override
    public void onSuccess(final String content) {
        fragment.mNetworkStateController.setLoading(false);
        fragment.mLoadingController.dismiss();
        // The result is handled on the fragment's handler after loading is marked done and the
        // loader is dismissed.
        fragment.mHandler.post(new OrderStateResultRunnable(this,
                content, mode));
    }
}
