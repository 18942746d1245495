/*
 * A single mutable flag that stays true until setEnabled(false); the layout passed to the
 * constructor is not kept.
 */
package unnamed;

import com.prinevel.businessframework.component.ScrollLayout;

/**
 * Whether a ScrollLayout's page can be dragged; it can at first.
 */
public class ScrollEnabler {

	private boolean enabled = true;

	public ScrollEnabler(ScrollLayout layout) {
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
