/*
 * A FlingScroller step that sets a CompatScrollView footer's height to startHeight minus scrolled
 * on every run.
 */
package unnamed;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * Settles a released footer at the threshold, then starts the load.
 */
public class BottomHoldRunnable extends FlingScroller.Step {

	public BottomHoldRunnable(CompatScrollView view, int startHeight) {
		super(view, startHeight);
	}

	@Override
	public void run() {
		CompatScrollView.getFooterView(view).setHeight(startHeight - scrolled);
		// Once finished is set, the footer goes to state 2 and onLoadMore is called, if a scroll
		// callback is registered.
		if (finished) {
			CompatScrollView.getFooterView(view).setState(2);
			if (CompatScrollView.getScrollCallback(view) != null) {
				CompatScrollView.getScrollCallback(view).onLoadMore();
			}
		}
	}
}
