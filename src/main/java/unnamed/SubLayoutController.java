/*
 * Holds the container view given at construction and hands it back unchanged.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * The facade's fl_sub_layout, which holds the page's own layout (wrapped in a CompatScrollView).
 */
public class SubLayoutController {

	private final ViewGroup subLayout;

	public SubLayoutController(ViewGroup subLayout) {
		this.subLayout = subLayout;
	}

	public ViewGroup getSubLayout() {
		return subLayout;
	}
}
