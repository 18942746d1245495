/*
 * Ends an open-right slide by moving the offset from the content view's translation into the touch
 * state, then asks for a new layout. For example, a box 400 wide with slideWidth 100 settles at
 * -300.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.prinevel.businessframework.component.TemplateSlideBox;

/**
 * The content rests moved left, leaving slideWidth of it on screen over the right background.
 */
public class SlideBoxOpenRightEndListener extends AnimatorListenerAdapter {

	private TemplateSlideBox box;

	public SlideBoxOpenRightEndListener(TemplateSlideBox box) {
		this.box = box;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		TemplateSlideBox.getContentView(box).setTranslationX(0);
		TemplateSlideBox.getTouchState(box).settle(-box.getWidth() + TemplateSlideBox.getSlideWidth(box));
		box.requestLayout();
	}
}
