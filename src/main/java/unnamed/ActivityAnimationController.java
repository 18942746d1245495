/*
 * onScroll is an empty hook, so one stateless DEFAULT instance can be shared by every page.
 */
package unnamed;

import android.app.Activity;

/**
 * Feedback while a page is dragged for swipe-back: onScroll gets the ScrollLayout's scroll index.
 * DEFAULT does nothing; a page overrides getActivityAnimationController to add its own.
 */
public class ActivityAnimationController {

	public static final ActivityAnimationController DEFAULT = new ActivityAnimationController();

	public void onScroll(Activity activity, int index) {
	}
}
