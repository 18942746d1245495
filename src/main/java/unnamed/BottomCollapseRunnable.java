package unnamed;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * While a load is held, shrinks the header at the other end to 0.
 */
public class BottomCollapseRunnable extends FlingScroller.Step {

	public BottomCollapseRunnable(CompatScrollView view, int startHeight) {
		super(view, startHeight);
	}

	@Override
	public void run() {
		CompatScrollView.getHeaderView(view).setHeight(startHeight - scrolled);
	}
}
