/*
 * Holds one integer state for one end of a CompatScrollView and answers which named state it is by
 * comparing against the values fetched from the view at each call. It starts at the idle value.
 * setState accepts any integer, and a value matching none of the view's values makes every query
 * false.
 */
package unnamed;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * The state of one end of a CompatScrollView, compared against the values the view gives.
 */
public class ScrollState {

	private CompatScrollView view;
	private int state;

	public ScrollState(CompatScrollView view) {
		this.view = view;
		this.state = CompatScrollView.getStateIdle(view);
	}

	public void setState(int state) {
		this.state = state;
	}

	public boolean isIdle() {
		return state == CompatScrollView.getStateIdle(view);
	}

	public boolean isPulling() {
		return state == CompatScrollView.getStatePulling(view);
	}

	public boolean isPullReady() {
		return state == CompatScrollView.getStatePullReady(view);
	}

	public boolean isPullReleased() {
		return state == CompatScrollView.getStatePullReleased(view);
	}

	public boolean isLoading() {
		return state == CompatScrollView.getStateLoading(view);
	}

	public boolean isLoadReleased() {
		return state == CompatScrollView.getStateLoadReleased(view);
	}

	public boolean isLoadReady() {
		return state == CompatScrollView.getStateLoadReady(view);
	}
}
