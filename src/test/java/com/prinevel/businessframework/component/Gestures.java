/*
 * Builds single-pointer touch sequences for one view and advances Robolectric's main-looper clock
 * along with them. Every send first idles 20 ms, so event times keep moving forward and any
 * callbacks posted by the view run between events. down records the down time that the later
 * events of the same instance reuse. The static frames and idle advance time with no touch at all.
 */
package com.prinevel.businessframework.component;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

/**
 * Touches for the component tests: each event is 20 ms after the one before, and the clock
 * moves with them.
 */
final class Gestures {

	private final View target;
	/**
	 * Set by down and stamped on every later event from this instance. An instance that never
	 * calls down sends 0.
	 */
	private long downTime;

	Gestures(View target) {
		this.target = target;
	}

	Gestures down(float x, float y) {
		downTime = SystemClock.uptimeMillis();
		return send(MotionEvent.ACTION_DOWN, x, y);
	}

	Gestures move(float x, float y) {
		return send(MotionEvent.ACTION_MOVE, x, y);
	}

	/** Moves in steps of at most 20 px from (x0, y0) to (x1, y1). */
	Gestures drag(float x0, float y0, float x1, float y1) {
		// The step count is the longer axis distance divided by 20, rounded up. For example,
		// (100,100) to (100,320) gives 220 / 20 = 11 moves. A zero-length drag sends no move.
		int steps = (int) Math.ceil(Math.max(Math.abs(x1 - x0), Math.abs(y1 - y0)) / 20f);
		for (int i = 1; i <= steps; i++) {
			// The arithmetic is done in float, so the last step (i == steps) lands exactly on (x1,
			// y1).
			move(x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps);
		}
		return this;
	}

	/** Holds the finger still for 120 ms, so a release after it is no fling. */
	Gestures hold(float x, float y) {
		// Six moves at 20 ms apart hold the finger still for 120 ms.
		for (int i = 0; i < 6; i++) {
			move(x, y);
		}
		return this;
	}

	Gestures up(float x, float y) {
		return send(MotionEvent.ACTION_UP, x, y);
	}

	/** Ends the gesture as a parent that takes it over does. */
	Gestures cancel(float x, float y) {
		return send(MotionEvent.ACTION_CANCEL, x, y);
	}

	private Gestures send(int action, float x, float y) {
		// Idling before obtaining the event makes each event time 20 ms later than the last, and
		// lets posted work run first.
		idle(20);
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		target.dispatchTouchEvent(event);
		// The event is used only for this dispatch, so it goes straight back to the pool.
		event.recycle();
		return this;
	}

	/** Lets ms pass frame by frame, with the view's computeScroll on each frame. */
	static void frames(View view, long ms) {
		// t steps by 16 ms, so 600 ms gives 38 frames (t = 0 to 592), or 608 ms of clock.
		for (long t = 0; t < ms; t += 16) {
			idle(16);
			view.computeScroll();
		}
	}

	static void idle(long ms) {
		// Runs every main-looper task that falls due within the span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
