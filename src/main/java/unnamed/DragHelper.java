/*
 * run turns off the layout's interceptor and empties its velocity tracker, so a new drag starts
 * without old samples. The constructor keeps nothing.
 */
package unnamed;

import com.prinevel.businessframework.component.ScrollLayout;

/**
 * A drag may start: touches reach the page again.
 */
public class DragHelper {

	public DragHelper(ScrollLayout layout) {
	}

	public void run(ScrollLayout layout) {
		ScrollLayout.getInterceptor(layout).setActive(false);
		ScrollLayout.getVelocityTracker(layout).clear();
	}
}
