/*
 * Single-method callback that receives the pressed view; PageDataCallback and PageResponseCallback
 * use it to request the same page again.
 */
package unnamed;

import android.view.View;

/**
 * The retry button of LoadingController.showError.
 */
public interface OnRetryListener {
	void onRetry(View v);
}
