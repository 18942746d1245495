/*
 * A Scroller runs each animation over 400 ms. On every frame updateScroll copies the Scroller's
 * current y into the posted Step and runs it. post has to come before the first updateScroll,
 * because step is used without a null check.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * Drives the settle animations of a CompatScrollView: post(step) names the step that receives
 * the distance covered on each frame, startScroll starts it, and the view's computeScroll calls
 * updateScroll.
 */
public class FlingScroller {

	/**
	 * One settle animation: a header or footer goes from startHeight down by the distance
	 * scrolled; finished is set on the last frame.
	 */
	public static abstract class Step implements Runnable {
		protected CompatScrollView view;
		protected int startHeight;
		protected int scrolled;
		/**
		 * Set on the last frame, so the step can finish its work exactly once.
		 */
		protected boolean finished;

		protected Step(CompatScrollView view, int startHeight) {
			this.view = view;
			this.startHeight = startHeight;
		}
	}

	private Scroller scroller;
	private CompatScrollView view;
	private Step step;
	/**
	 * Set by startScroll and cleared on the frame where the Scroller ends. While it is false,
	 * updateScroll does nothing.
	 */
	private boolean animating = false;

	public FlingScroller(Context context, CompatScrollView view) {
		this.scroller = new Scroller(context);
		this.view = view;
	}

	public boolean isAnimating() {
		return animating;
	}

	public void post(Step step) {
		this.step = step;
	}

	public void startScroll(int startX, int startY, int dx, int dy) {
		// The duration is fixed at 400 ms whatever the distance, and invalidate starts the
		// computeScroll loop.
		scroller.startScroll(startX, startY, dx, dy, 400);
		animating = true;
		view.invalidate();
	}

	public void updateScroll() {
		if (!animating) {
			return;
		}
		boolean more = scroller.computeScrollOffset();
		// scrolled is the Scroller's absolute y, not a per-frame delta. A scroll from 0 by 120
		// reports values from 0 up to 120.
		step.scrolled = scroller.getCurrY();
		step.finished = !more;
		if (!more) {
			animating = false;
		}
		// The step runs once more on the final frame, with finished set to true, so it can settle
		// on its last value.
		step.run();
		if (more) {
			// Another frame is requested only while the Scroller is still moving.
			view.postInvalidate();
		}
	}
}
