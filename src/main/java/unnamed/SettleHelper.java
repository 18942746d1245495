/*
 * Finishes a release on the right half. It gives the scroller of the layer's parent layout the
 * current horizontal offset and the screen width. The parent must be a ScrollLayout, or the cast
 * throws ClassCastException.
 */
package unnamed;

import com.prinevel.businessframework.component.ScrollLayout;
import com.prinevel.businessframework.component.ScrollLayout.ScrollLayer;

/**
 * A page released right of the middle slides on off the right edge.
 */
public class SettleHelper {

	public SettleHelper(ScrollLayout layout) {
	}

	public void run(ScrollLayer layer) {
		ScrollLayout layout = (ScrollLayout) layer.getParent();
		ScrollLayout.getScroller(layout).startScroll(layout.getCurrentScrollOffsetHorizontal(),
				ScrollLayout.getScreenWidth(layout));
	}
}
