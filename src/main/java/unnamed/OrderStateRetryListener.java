/*
 * Retry handler that sends the tracking request again for the order it was built with, through the
 * fragment held by the TotalOrderStateCallback.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

class OrderStateRetryListener implements OnRetryListener {
    final TotalOrderStateCallback callback;
    private final SendOrderHistoryMode mode;

    OrderStateRetryListener(final TotalOrderStateCallback callback,
                            final SendOrderHistoryMode mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onRetry(final View v) {
        callback.fragment.requestServer_getOrderState(mode);
    }
}
