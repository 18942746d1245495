/*
 * Runs when the slide-to-refresh animation ends. It clears the content view's temporary
 * translation, settles the touch state at headThreshold as refreshing, sets the pull view to state
 * 2, and requests a layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.prinevel.businessframework.component.TemplateContainer;

/**
 * The content has moved down to headThreshold: the header shows refreshing, and the listener is
 * told once per refresh.
 */
public class RefreshSlideEndListener extends AnimatorListenerAdapter {

	private TemplateContainer container;

	public RefreshSlideEndListener(TemplateContainer container) {
		this.container = container;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		ContainerTouchState state = TemplateContainer.getTouchState(container);
		// This is read before settle marks the state as refreshing, so a refresh that is already
		// running does not fire onRefresh again.
		boolean started = !state.isRefreshing();
		// The translation is dropped because the settled offset, applied by the layout requested
		// below, now positions the content.
		TemplateContainer.getContentView(container).setTranslationY(0);
		state.settle(TemplateContainer.getHeadThreshold(container), true, false);
		ContainerContentView.getPullView(TemplateContainer.getContentView(container)).setState(2);
		container.requestLayout();
		// A null listener is allowed; the header still shows refreshing.
		if (started && TemplateContainer.getTemplateListener(container) != null) {
			TemplateContainer.getTemplateListener(container).onRefresh();
		}
	}
}
