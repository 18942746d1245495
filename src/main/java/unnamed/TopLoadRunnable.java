/*
 * Each run sets the header height to startHeight minus the distance scrolled so far. Unlike the
 * hold and reset steps, finishing changes no header state and calls no callback.
 */
package unnamed;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * Shrinks the header by the scrolled distance: while a refresh is held, a header pulled further
 * back to the threshold; while a load is held, the header at the other end to 0.
 */
public class TopLoadRunnable extends FlingScroller.Step {

	public TopLoadRunnable(CompatScrollView view, int startHeight) {
		super(view, startHeight);
	}

	@Override
	public void run() {
		CompatScrollView.getHeaderView(view).setHeight(startHeight - scrolled);
	}
}
