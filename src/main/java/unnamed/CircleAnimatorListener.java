/*
 * Runs when the circle's animation ends and swaps which of LoadingLayout's two views shows.
 * INVISIBLE keeps the circle's space, so the layout does not shift.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.prinevel.businessframework.component.LoadingLayout;

/**
 * The circle has jumped: the square takes its place.
 */
public class CircleAnimatorListener extends AnimatorListenerAdapter {

	private LoadingLayout layout;

	public CircleAnimatorListener(LoadingLayout layout, Object unused) {
		this.layout = layout;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		LoadingLayout.getCircleView(layout).setVisibility(View.INVISIBLE);
		LoadingLayout.getSquareView(layout).setVisibility(View.VISIBLE);
	}
}
