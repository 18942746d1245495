/*
 * Retry handler after a failed page load: a tap requests the same page number again through the
 * fragment behind the callback.
 */
package unnamed;

import android.view.View;

class PageRetryClickListener implements ClickHandler {
    final PageLoadCallback callback;
    private final int page;

    PageRetryClickListener(PageLoadCallback callback, int page) {
        this.callback = callback;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.requestServer(page);
    }
}
