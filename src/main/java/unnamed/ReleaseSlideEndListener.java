/*
 * Runs when the release animation ends. It clears the translation, settles the touch state at
 * offset 0 with both flags off, shows the content view as normal, and requests a layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.prinevel.businessframework.component.TemplateContainer;

/**
 * The content is back at its rest place: neither refreshing nor loading.
 */
public class ReleaseSlideEndListener extends AnimatorListenerAdapter {

	private TemplateContainer container;

	public ReleaseSlideEndListener(TemplateContainer container) {
		this.container = container;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		TemplateContainer.getContentView(container).setTranslationY(0);
		// Unlike the end of a refresh, no listener is told.
		TemplateContainer.getTouchState(container).settle(0, false, false);
		TemplateContainer.getContentView(container).showNormal();
		container.requestLayout();
	}
}
