/*
 * Wraps an Android Scroller for horizontal page moves. startScroll sets the layout's interceptor
 * active and starts the scroll. computeScroll, called on each frame, copies the current x into the
 * layout until the scroller finishes, then sets the interceptor inactive.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.prinevel.businessframework.component.ScrollLayout;

/**
 * Moves a ScrollLayout's page by itself from one offset to another; the layout's computeScroll
 * drives it. Touches are swallowed until it ends.
 */
public class ScrollAnimator {

	private Scroller scroller;
	private ScrollLayout layout;

	public ScrollAnimator(Context context, ScrollLayout layout, Interpolator interpolator) {
		this.scroller = new Scroller(context, interpolator);
		this.layout = layout;
	}

	public void startScroll(int from, int to) {
		ScrollLayout.getInterceptor(layout).setActive(true);
		// The y delta is 0 and the duration is the layout's shared scroll duration; for example, a
		// scroll from 0 to 1080 has a dx of 1080.
		scroller.startScroll(from, 0, to - from, 0, ScrollLayout.getScrollDuration(layout));
		layout.invalidate();
	}

	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			layout.setCurrentScrollOffsetHorizontal(scroller.getCurrX());
			ScrollLayout.setStartOffset(layout, scroller.getCurrX());
			// postInvalidate schedules another frame, so computeScroll runs again.
			layout.postInvalidate();
		} else if (ScrollLayout.getInterceptor(layout).isActive()) {
			ScrollLayout.getInterceptor(layout).setActive(false);
		}
	}
}
