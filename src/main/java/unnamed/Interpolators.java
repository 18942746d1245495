/*
 * Each call returns a new interpolator, so callers never share one. Callers get the standard
 * Android easings, not custom curves.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * The easings of the components: a page slows as it settles; a loading shape's jump is
 * symmetric, so up and down take the same time.
 */
public class Interpolators {

	/**
	 * Decelerate easing: fast at first, then slowing to a stop.
	 */
	public static Interpolator scrollInterpolator() {
		return new DecelerateInterpolator();
	}

	/**
	 * Accelerate-decelerate easing: slow at both ends and fastest in the middle.
	 */
	public static TimeInterpolator loadingInterpolator() {
		return new AccelerateDecelerateInterpolator();
	}
}
