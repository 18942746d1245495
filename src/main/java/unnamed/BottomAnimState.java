/*
 * A single public flag tied to a CompatScrollView; it is false at creation, and callers set and
 * read it directly.
 */
package unnamed;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * Set while a pull at the bottom of a CompatScrollView has been anchored.
 */
public class BottomAnimState {

	public boolean active = false;

	public BottomAnimState(CompatScrollView view) {
	}
}
