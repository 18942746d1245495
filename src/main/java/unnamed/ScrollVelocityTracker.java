/*
 * Wraps one Android VelocityTracker, obtained when the object is built. addMovement feeds it
 * touches, and getXVelocity reads the horizontal speed back after computeCurrentVelocity.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.prinevel.businessframework.component.ScrollLayout;

/**
 * The finger's speed over a ScrollLayout.
 */
public class ScrollVelocityTracker {

	private VelocityTracker tracker = VelocityTracker.obtain();

	public ScrollVelocityTracker(ScrollLayout layout) {
	}

	public void clear() {
		tracker.clear();
	}

	public void addMovement(MotionEvent event) {
		tracker.addMovement(event);
	}

	/**
	 * units is the time base in milliseconds, so 1000 makes getXVelocity report pixels per second.
	 */
	public void computeCurrentVelocity(int units) {
		tracker.computeCurrentVelocity(units);
	}

	public float getXVelocity() {
		return tracker.getXVelocity();
	}
}
