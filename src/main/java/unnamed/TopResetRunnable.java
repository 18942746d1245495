/*
 * Each run sets the header height to startHeight minus the distance scrolled so far, and once the
 * step is finished it puts the header back in state 0.
 */
package unnamed;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * Shrinks the header to 0.
 */
public class TopResetRunnable extends FlingScroller.Step {

	public TopResetRunnable(CompatScrollView view, int startHeight) {
		super(view, startHeight);
	}

	@Override
	public void run() {
		CompatScrollView.getHeaderView(view).setHeight(startHeight - scrolled);
		if (finished) {
			CompatScrollView.getHeaderView(view).setState(0);
		}
	}
}
