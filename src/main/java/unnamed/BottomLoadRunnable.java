/*
 * A FlingScroller step that only sets the CompatScrollView footer to startHeight minus scrolled;
 * unlike the hold and reset steps, it changes no footer state when finished.
 */
package unnamed;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * Shrinks the footer by the scrolled distance: while a load is held, a footer pushed further back
 * to the threshold; while a refresh is held, the footer at the other end to 0.
 */
public class BottomLoadRunnable extends FlingScroller.Step {

	public BottomLoadRunnable(CompatScrollView view, int startHeight) {
		super(view, startHeight);
	}

	@Override
	public void run() {
		CompatScrollView.getFooterView(view).setHeight(startHeight - scrolled);
	}
}
