package unnamed;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * While a refresh is held, shrinks the footer at the other end to 0.
 */
public class TopCollapseRunnable extends FlingScroller.Step {

	public TopCollapseRunnable(CompatScrollView view, int startHeight) {
		super(view, startHeight);
	}

	@Override
	public void run() {
		CompatScrollView.getFooterView(view).setHeight(startHeight - scrolled);
	}
}
