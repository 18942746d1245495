/*
 * Four public fields holding touch state, all starting false or zero; the constructor keeps
 * nothing from the view it is given.
 */
package unnamed;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * The anchors of a CompatScrollView while a refresh or load is held.
 */
public class RawXYController {

	public boolean hasDown;
	public boolean hasLoadY;
	public float yDown;
	public float yInLoad;

	public RawXYController(CompatScrollView view) {
	}
}
