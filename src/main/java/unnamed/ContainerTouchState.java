/*
 * Tracks one TemplateContainer gesture. onTouchDown records where the finger would be at zero
 * offset, onTouchMove derives the vertical offset from it, and release picks refresh, load or
 * bounce. This class only sets offset[0] to 0. The static getters hand out the arrays themselves,
 * so the container shares them rather than copies.
 */
package unnamed;

import com.prinevel.businessframework.component.TemplateContainer;

/**
 * The touch state of a TemplateContainer. offset is how far the content is moved from its rest
 * place; getSlidePosition is its vertical part. While the container slides, a release past
 * headThreshold downward shows the refresh, past it upward the load, and anything less bounces
 * back.
 */
public class ContainerTouchState {

	private TemplateContainer container;
	private boolean animating;
	private boolean refreshing;
	private boolean loading;
	private boolean sliding;
	private boolean childHandling = true;
	private float[] downLocation = new float[2];
	private float[] offset = new float[2];

	public ContainerTouchState(TemplateContainer container, Object unused) {
		this.container = container;
	}

	public static float[] getDownLocation(ContainerTouchState state) {
		return state.downLocation;
	}

	public static float[] getOffset(ContainerTouchState state) {
		return state.offset;
	}

	public boolean isAnimating() {
		return animating;
	}

	public void markAnimating() {
		animating = true;
	}

	/**
	 * Ends an animation: the content rests at slidePosition, refreshing or loading as given.
	 */
	public void settle(float slidePosition, boolean refreshing, boolean loading) {
		offset[0] = 0;
		offset[1] = slidePosition;
		this.refreshing = refreshing;
		this.loading = loading;
		animating = false;
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	public boolean isLoading() {
		return loading;
	}

	public boolean isChildHandling() {
		return childHandling;
	}

	/**
	 * The child handles the gesture again. A held refresh or load keeps its offset.
	 */
	public void reset() {
		sliding = false;
		childHandling = true;
		if (!refreshing && !loading) {
			offset[0] = 0;
			offset[1] = 0;
		}
	}

	public void release() {
		// A release with no slide started is ignored, so a tap leaves a held refresh or load
		// untouched.
		if (!sliding) {
			return;
		}
		sliding = false;
		int threshold = TemplateContainer.getHeadThreshold(container);
		// Both comparisons are strict: with threshold 100, an offset of exactly 100 bounces back,
		// while 101 refreshes.
		if (offset[1] > threshold && TemplateContainer.getPullEnabled(container)) {
			container.showRefresh();
		} else if (offset[1] < -threshold && TemplateContainer.getPushEnabled(container)) {
			container.showLoad();
		} else {
			container.bounceBack();
		}
	}

	/**
	 * A press while refreshing or loading: the slide goes on from where the content is held.
	 */
	public void onTouchDown(float rawX, float rawY) {
		// For example, when held at offset 120 and pressed at rawY 500, downLocation becomes 380;
		// a move to 510 then gives offset 130, so the content does not jump.
		downLocation[0] = rawX - offset[0];
		downLocation[1] = rawY - offset[1];
		startSlide();
	}

	public void onTouchMove(float rawX, float rawY) {
		offset[1] = rawY - downLocation[1];
	}

	/**
	 * Keeps the caller's array rather than copying it, so a later onTouchDown writes into that
	 * same array.
	 */
	public void setDownLocation(float[] location) {
		downLocation = location;
	}

	public void stopSlide() {
		sliding = false;
	}

	public void startSlide() {
		sliding = true;
		childHandling = false;
	}

	public void clearSlide() {
		offset[0] = 0;
		offset[1] = 0;
	}

	public boolean isSliding() {
		return sliding;
	}

	public float getSlidePosition() {
		return offset[1];
	}
}
