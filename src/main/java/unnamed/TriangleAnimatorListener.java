/*
 * When the triangle's animation ends, the layout's triangle view is hidden and its circle view
 * shown. startAnimation is called again only while the layout is still visible, so a hidden layout
 * stops looping.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.prinevel.businessframework.component.LoadingLayout;

/**
 * The triangle has jumped: the circle takes its place, and the next round starts.
 */
public class TriangleAnimatorListener extends AnimatorListenerAdapter {

	private LoadingLayout layout;

	/**
	 * The second argument is not stored.
	 */
	public TriangleAnimatorListener(LoadingLayout layout, Object unused) {
		this.layout = layout;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		LoadingLayout.getTriangleView(layout).setVisibility(View.INVISIBLE);
		LoadingLayout.getCircleView(layout).setVisibility(View.VISIBLE);
		// The round starts again while the layout is shown; hiding it ends the animations.
		if (layout.getVisibility() == View.VISIBLE) {
			layout.startAnimation();
		}
	}
}
