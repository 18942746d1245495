/*
 * A FlingScroller step that sets the CompatScrollView footer to startHeight minus scrolled on each
 * run; once finished is set, it also puts the footer back in state 0.
 */
package unnamed;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * Shrinks the footer to 0.
 */
public class BottomResetRunnable extends FlingScroller.Step {

	public BottomResetRunnable(CompatScrollView view, int startHeight) {
		super(view, startHeight);
	}

	@Override
	public void run() {
		CompatScrollView.getFooterView(view).setHeight(startHeight - scrolled);
		if (finished) {
			CompatScrollView.getFooterView(view).setState(0);
		}
	}
}
