/*
 * At the end of the square's animation in a LoadingLayout, it hides the square view and shows the
 * triangle view. INVISIBLE rather than GONE keeps the square's space in the layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.prinevel.businessframework.component.LoadingLayout;

/**
 * The square has jumped: the triangle takes its place.
 */
public class SquareAnimatorListener extends AnimatorListenerAdapter {

	private LoadingLayout layout;

	public SquareAnimatorListener(LoadingLayout layout, Object unused) {
		this.layout = layout;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		LoadingLayout.getSquareView(layout).setVisibility(View.INVISIBLE);
		LoadingLayout.getTriangleView(layout).setVisibility(View.VISIBLE);
	}
}
