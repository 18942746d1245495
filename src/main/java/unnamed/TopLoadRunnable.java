package unnamed;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * While a refresh is held, shrinks a header pulled further back to the threshold.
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
