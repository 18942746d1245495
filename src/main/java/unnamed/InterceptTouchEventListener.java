/*
 * Each call passes the intercept flag, one of the three type strings and the MotionEvent that
 * triggered it.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Told by a child list or layout that it hands a gesture on: type is "refresh" (a pull at the
 * top), "load" (a push at the bottom) or "intecept_fast_slide_horizontal".
 */
public interface InterceptTouchEventListener {

	void interceptTouchEvent(boolean intercept, String type, MotionEvent event);
}
