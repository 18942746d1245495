/*
 * A single flag that a ScrollLayout reads and writes. It starts false and changes only through
 * setActive.
 */
package unnamed;

import com.prinevel.businessframework.component.ScrollLayout;

/**
 * Active while a ScrollLayout's page moves by itself: the layout then swallows every touch.
 */
public class ScrollTouchInterceptor {

	private boolean active;

	public ScrollTouchInterceptor(ScrollLayout layout) {
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
