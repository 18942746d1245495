/*
 * Tracks one TemplateSlideBox's horizontal offset through a touch. Down stores the finger relative
 * to the current offset, move clamps the new offset, and release picks open-left, open-right or
 * close. settle, called when the box's animations end, writes the resting offset and clears the
 * animating flag.
 */
package unnamed;

import com.prinevel.businessframework.component.TemplateSlideBox;

/**
 * The touch state of a TemplateSlideBox. position[0] is how far the content is moved sideways;
 * a release past slideWidth to the right opens the left background, past it to the left the
 * right one, and anything less closes.
 */
public class SlideBoxTouchState {

	private TemplateSlideBox box;
	private boolean animating;
	private boolean intercepting;
	private float downX;
	private int[] position = new int[2];

	public SlideBoxTouchState(TemplateSlideBox box, Object unused) {
		this.box = box;
	}

	public boolean isAnimating() {
		return animating;
	}

	public void markAnimating() {
		animating = true;
	}

	/**
	 * Ends an animation with the content at x.
	 */
	public void settle(int x) {
		position[0] = x;
		animating = false;
	}

	/**
	 * Only the intercepting flag is cleared: the content keeps its place.
	 */
	public void reset() {
		intercepting = false;
	}

	public boolean isIntercepting() {
		return intercepting;
	}

	public void startIntercept() {
		intercepting = true;
	}

	public void onTouchDown(float x, float y) {
		// Subtracting the current offset lets a drag start from an open box without a jump. For
		// example, at offset 300 a touch at 350 gives downX 50.
		downX = x - position[0];
	}

	public void onTouchMove(float x, float y) {
		int limit = box.getWidth() - TemplateSlideBox.getSlideWidth(box);
		// For example, with width 400 and slideWidth 100 the limit is 300, so a drag to 500 stops
		// at 300 and a drag to -500 stops at -300.
		position[0] = (int) Math.max(-limit, Math.min(limit, x - downX));
	}

	public void onTouchRelease() {
		int slideWidth = TemplateSlideBox.getSlideWidth(box);
		// The comparisons are strict, so an offset of exactly slideWidth closes.
		if (position[0] > slideWidth) {
			box.openLeft();
		} else if (position[0] < -slideWidth) {
			box.openRight();
		} else {
			box.close();
		}
	}

	public int[] getPosition() {
		return position;
	}

	public float getSlidePosition() {
		return position[0];
	}
}
