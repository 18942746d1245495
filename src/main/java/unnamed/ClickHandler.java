/*
 * One-method click callback; it receives the clicked view.
 */
package unnamed;

import android.view.View;

/**
 * The retry button of LoadingController.showRetry.
 */
public interface ClickHandler {
	void onClick(View v);
}
