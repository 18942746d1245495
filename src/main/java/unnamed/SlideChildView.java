/*
 * The calls a TemplateContainer makes on its inner list: forwarding touches, resetting after a
 * slide and installing an intercept listener.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * The list inside a TemplateContainer. resetSlide(1) clears its edge counts and intercept state,
 * any other value cancels its press.
 */
public interface SlideChildView {

	boolean dispatchTouchEvent(MotionEvent event);

	void resetSlide(int type);

	void setInterceptTouchEventListener(InterceptTouchEventListener listener);
}
