/*
 * Runs when the close animation ends. It clears the content's translation, records offset 0 in the
 * touch state (which also clears its animating flag) and asks the box for a new layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.prinevel.businessframework.component.TemplateSlideBox;

/**
 * The content is back over both backgrounds.
 */
public class SlideBoxCloseEndListener extends AnimatorListenerAdapter {

	private TemplateSlideBox box;

	public SlideBoxCloseEndListener(TemplateSlideBox box) {
		this.box = box;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		TemplateSlideBox.getContentView(box).setTranslationX(0);
		TemplateSlideBox.getTouchState(box).settle(0);
		box.requestLayout();
	}
}
