/*
 * onDown stores the press point, then trackY and trackX compare raw moves with the view's touch
 * slop. Call reset before each gesture to re-arm tracking. Once either axis passes the slop,
 * tracking stops, and only a vertical move sets fling.
 */
package unnamed;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * Tells a fast vertical slide on a CompatScrollView: within the first 300 ms after the press, a
 * vertical move past the touch slop is a fling; a horizontal one past it ends the tracking.
 */
public class CompatGestureDetector {

	private static final long WINDOW = 300;

	private CompatScrollView view;
	private float downX, downY;
	private boolean tracking;
	private boolean fling;

	public CompatGestureDetector(CompatScrollView view, Object unused) {
		this.view = view;
	}

	public void reset() {
		tracking = true;
		fling = false;
	}

	public void onDown(float rawX, float rawY) {
		downX = rawX;
		downY = rawY;
	}

	/**
	 * True once the window after the press has passed.
	 */
	public boolean isTimeValid(long now) {
		// With a press at 1000 ms, now 1300 is still inside (300 is not above WINDOW) and 1301 is
		// past it.
		return now - CompatScrollView.getTouchDownTime(view) > WINDOW;
	}

	public boolean isTracking() {
		return tracking;
	}

	public void trackY(float rawY, long now) {
		if (Math.abs(rawY - downY) > CompatScrollView.getTouchSlop(view)) {
			fling = true;
			tracking = false;
		}
	}

	public void trackX(float rawX, long now) {
		if (Math.abs(rawX - downX) > CompatScrollView.getTouchSlop(view)) {
			tracking = false;
		}
	}

	public boolean isFling() {
		return fling;
	}
}
