/*
 * Starts an animated slide from the layout's current offset to its screen width, through the
 * layout's scroller.
 */
package unnamed;

import com.prinevel.businessframework.component.ScrollLayout;

/**
 * The page goes: it slides from where it is off the right edge.
 */
public class ScrollEndHelper {

	/**
	 * The layout is not kept here; run takes it again.
	 */
	public ScrollEndHelper(ScrollLayout layout) {
	}

	public void run(ScrollLayout layout) {
		ScrollLayout.getScroller(layout).startScroll(layout.getCurrentScrollOffsetHorizontal(),
				ScrollLayout.getScreenWidth(layout));
	}
}
