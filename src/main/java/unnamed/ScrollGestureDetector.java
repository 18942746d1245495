/*
 * Holds per-gesture state for a ScrollLayout's decision to intercept. On a press the caller must
 * reset() and record the down time and position, then feed moves to trackX and trackY, call
 * checkIntercept, and call finish() when the gesture ends. intercepting becomes true only when a
 * rightward move passed the slop while tracking was still on.
 */
package unnamed;

import android.view.ViewConfiguration;

/**
 * Decides whether a ScrollLayout takes a gesture from its children: a move to the right past the
 * touch slop, within 500 ms of the press and before any vertical move past it, is intercepted.
 * A child's disallow request holds until the gesture ends.
 */
public class ScrollGestureDetector {

	private static final long WINDOW = 500;

	private int touchSlop;
	private long downTime;
	private float downX, downY;
	private boolean tracking;
	private boolean horizontal;
	private boolean intercepting;
	private boolean disallowed;

	public ScrollGestureDetector(ViewConfiguration configuration) {
		touchSlop = configuration.getScaledTouchSlop();
	}

	public void disallow() {
		disallowed = true;
	}

	public void reset() {
		disallowed = false;
		intercepting = false;
		horizontal = false;
		// tracking starts true, so a fresh gesture can still be intercepted; finish turns it off
		// again.
		tracking = true;
	}

	public boolean isIntercepting() {
		return intercepting;
	}

	public boolean isDisallowed() {
		return disallowed;
	}

	public void setDownTime(long time) {
		downTime = time;
	}

	public void setDownPosition(float rawX, float rawY) {
		downX = rawX;
		downY = rawY;
	}

	public boolean isExpired(long now) {
		// For example, a press at 1000 ms checked at 1600 ms gives 600, which is more than 500, so
		// the gesture has expired.
		return now - downTime > WINDOW;
	}

	public boolean isTracking() {
		return tracking;
	}

	public void trackX(float rawX, long now) {
		// Only rightward motion counts: rawX minus downX must exceed the slop, so with a slop of
		// 16 it takes more than 16 pixels, and leftward motion never sets horizontal.
		if (rawX - downX > touchSlop) {
			horizontal = true;
		}
	}

	public void trackY(float rawY, long now) {
		// Once the gesture is horizontal, vertical movement no longer stops tracking.
		if (!horizontal && Math.abs(rawY - downY) > touchSlop) {
			tracking = false;
		}
	}

	public void checkIntercept() {
		// intercepting stays true once set, until reset or finish.
		if (horizontal && tracking) {
			intercepting = true;
		}
	}

	public void finish() {
		intercepting = false;
		disallowed = false;
		tracking = false;
	}
}
