/*
 * Starts the entry slide of a ScrollLayout's page by handing the layout's scroller the screen
 * width and 0.
 */
package unnamed;

import com.prinevel.businessframework.component.ScrollLayout;

/**
 * The page comes in: it slides from off the right edge to its place.
 */
public class ScrollStartHelper {

	public ScrollStartHelper(ScrollLayout layout) {
	}

	public void run(ScrollLayout layout) {
		ScrollLayout.getScroller(layout).startScroll(ScrollLayout.getScreenWidth(layout), 0);
	}
}
