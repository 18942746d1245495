/*
 * isScrollEnabled ignores the activity and returns true; a subclass can override it for each page.
 */
package unnamed;

import android.app.Activity;

/**
 * Whether a page answers the swipe-back gesture. DEFAULT: it does.
 */
public class ActivityActionController {

	public static final ActivityActionController DEFAULT = new ActivityActionController();

	public boolean isScrollEnabled(Activity activity) {
		return true;
	}
}
