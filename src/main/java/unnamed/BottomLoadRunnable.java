package unnamed;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * While a load is held, shrinks a footer pushed further back to the threshold.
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
