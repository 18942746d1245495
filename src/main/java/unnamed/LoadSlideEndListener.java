/*
 * Ends the slide that opens a TemplateContainer's footer and hands the new offset from the
 * animation over to the container's touch state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.prinevel.businessframework.component.TemplateContainer;

/**
 * The content has moved up by headThreshold: the footer shows loading, and the listener is told
 * once per load.
 */
public class LoadSlideEndListener extends AnimatorListenerAdapter {

	private TemplateContainer container;

	public LoadSlideEndListener(TemplateContainer container) {
		this.container = container;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		ContainerTouchState state = TemplateContainer.getTouchState(container);
		// This is read before settle changes the state. Only a slide that ends while no load is
		// running counts as starting one, so onLoad fires once per load.
		boolean started = !state.isLoading();
		// The translation is zeroed and the offset -headThreshold goes to the touch state instead;
		// requestLayout then lays the container out again.
		TemplateContainer.getContentView(container).setTranslationY(0);
		state.settle(-TemplateContainer.getHeadThreshold(container), false, true);
		ContainerContentView.getPushView(TemplateContainer.getContentView(container)).setState(2);
		container.requestLayout();
		// With no template listener set, the footer still switches to loading but nobody is told.
		if (started && TemplateContainer.getTemplateListener(container) != null) {
			TemplateContainer.getTemplateListener(container).onLoad();
		}
	}
}
