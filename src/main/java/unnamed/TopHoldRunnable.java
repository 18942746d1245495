/*
 * Each run sets the header height to startHeight minus the distance scrolled so far. Once the step
 * is finished, it sets header state 2 and calls the scroll callback's onRefresh if one is set.
 */
package unnamed;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * Settles a released header at the threshold, then starts the refresh.
 */
public class TopHoldRunnable extends FlingScroller.Step {

	public TopHoldRunnable(CompatScrollView view, int startHeight) {
		super(view, startHeight);
	}

	@Override
	public void run() {
		CompatScrollView.getHeaderView(view).setHeight(startHeight - scrolled);
		if (finished) {
			CompatScrollView.getHeaderView(view).setState(2);
			if (CompatScrollView.getScrollCallback(view) != null) {
				CompatScrollView.getScrollCallback(view).onRefresh();
			}
		}
	}
}
