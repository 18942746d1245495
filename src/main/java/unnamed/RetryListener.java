/*
 * Retry handler for a failed page load; it asks the fragment, through the OrderPageCallback, to
 * request the same page again.
 */
package unnamed;

import android.view.View;

class RetryListener implements OnRetryListener {
    final OrderPageCallback callback;
    private final int page;

    RetryListener(final OrderPageCallback callback, final int page) {
        this.callback = callback;
        this.page = page;
    }

    @Override
    public void onRetry(final View v) {
        callback.fragment.requestServer(page);
    }
}
