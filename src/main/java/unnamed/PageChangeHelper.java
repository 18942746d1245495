/*
 * Snaps a ScrollLayout's page back to offset zero at once, with no animation.
 */
package unnamed;

import com.prinevel.businessframework.component.ScrollLayout;

/**
 * Another page is shown: this one is put back in its place at once.
 */
public class PageChangeHelper {

	/**
	 * The layout passed to the constructor is not kept; run takes it again.
	 */
	public PageChangeHelper(ScrollLayout layout) {
	}

	public void run(ScrollLayout layout) {
		layout.setCurrentScrollOffsetHorizontal(0);
		// Both offsets are set together, as ScrollAnimator does on each frame.
		ScrollLayout.setStartOffset(layout, 0);
	}
}
