/*
 * The handler tracks one press at a time. reset starts tracking, setDownPosition stores the raw
 * press point, and each move goes through trackVertical and trackHorizontal, measured against the
 * subclass's touch slop. Subclasses supply the press time and the ViewConfiguration. The
 * intercepted flag outlives reset and is cleared only by resetIntercept.
 */
package unnamed;

import android.view.ViewConfiguration;

/**
 * The gesture checks shared by ListGestureHandler and LinearGestureHandler: within 300 ms of the
 * press, a horizontal move past twice the touch slop before any vertical one past the slop is a
 * fast horizontal slide; any move past the slop cancels the press.
 */
public abstract class EdgeGestureHandler {

	/**
	 * The window in milliseconds after downTime beyond which isExpired reports true.
	 */
	private static final long WINDOW = 300;

	private float downX, downY;
	private boolean tracking;
	private boolean fastHorizontal;
	private boolean moved;
	private boolean intercepted;

	protected abstract long downTime();

	protected abstract ViewConfiguration viewConfiguration();

	public void reset() {
		tracking = true;
		fastHorizontal = false;
		moved = false;
	}

	public void setDownPosition(float rawX, float rawY) {
		downX = rawX;
		downY = rawY;
	}

	/**
	 * The comparison is strict, so a move exactly 300 ms after the press still counts as inside
	 * the window.
	 */
	public boolean isExpired(long now) {
		return now - downTime() > WINDOW;
	}

	public boolean isTracking() {
		// After a refresh or load interception this stays false until resetIntercept, because
		// reset does not touch intercepted.
		return tracking && !intercepted;
	}

	public void trackVertical(float rawY, long now) {
		// A vertical move past the slop cancels the press and ends tracking, but it does not clear
		// fastHorizontal.
		if (Math.abs(rawY - downY) > viewConfiguration().getScaledTouchSlop()) {
			moved = true;
			tracking = false;
		}
	}

	public void trackHorizontal(float rawX, long now) {
		float dx = Math.abs(rawX - downX);
		if (dx > viewConfiguration().getScaledTouchSlop()) {
			moved = true;
		}
		// With a slop of 8 px, a horizontal move of 17 px sets fastHorizontal, while 9 to 16 px
		// only marks the press as moved.
		if (dx > 2 * viewConfiguration().getScaledTouchSlop()) {
			fastHorizontal = true;
			tracking = false;
		}
	}

	public boolean isFastHorizontalSlide() {
		return fastHorizontal;
	}

	/**
	 * Unlike reset, this also clears a fast slide that was already detected and leaves moved as it
	 * was.
	 */
	public void stopTracking() {
		tracking = false;
		fastHorizontal = false;
	}

	public boolean shouldCancelPress() {
		return moved;
	}

	/**
	 * Refresh and load set the same flag, so isTracking cannot tell them apart.
	 */
	public void onRefreshIntercepted() {
		intercepted = true;
	}

	public void onLoadIntercepted() {
		intercepted = true;
	}

	public void resetIntercept() {
		intercepted = false;
	}
}
