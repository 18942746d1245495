/*
 * run starts a scroll through the layout's scroller from its current horizontal offset. The
 * constructor keeps nothing.
 */
package unnamed;

import com.prinevel.businessframework.component.ScrollLayout;

/**
 * A page released left of the middle slides back to its place.
 */
public class IdleHelper {

	public IdleHelper(ScrollLayout layout) {
	}

	public void run(ScrollLayout layout) {
		ScrollLayout.getScroller(layout).startScroll(layout.getCurrentScrollOffsetHorizontal(), 0);
	}
}
