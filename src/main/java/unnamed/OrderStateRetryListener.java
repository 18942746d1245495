package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

class OrderStateRetryListener implements OnRetryListener {
    final OrderStateCallback3 callback;
    private final SendOrderHistoryMode mode;

    OrderStateRetryListener(final OrderStateCallback3 callback,
                            final SendOrderHistoryMode mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onRetry(final View v) {
        // Retries the trace lookup for the same order that failed.
        callback.fragment.requestServer_getOrderState(mode);
    }
}
