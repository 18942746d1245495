/*
 * Collects a start and end translation, a duration, a view and an optional listener. start then
 * builds one ObjectAnimator that moves translationX and translationY together. Values never set
 * stay 0, so a skipped translate call runs from 0 to 0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import com.prinevel.businessframework.component.TemplateContainer;

/**
 * Builds one move of a view by translation: translate(fromX, toX, fromY, toY), then duration,
 * target and end listener, then start.
 */
public class SlideAnimatorBuilder {

	/**
	 * Offsets are pixels relative to the view's laid-out place, which is the meaning of
	 * translationX and translationY.
	 */
	private float fromX, toX, fromY, toY;
	private int duration;
	private View target;
	private Animator.AnimatorListener listener;

	public SlideAnimatorBuilder(TemplateContainer container) {
	}

	protected SlideAnimatorBuilder() {
	}

	public SlideAnimatorBuilder translate(float fromX, float toX, float fromY, float toY) {
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
		return this;
	}

	public SlideAnimatorBuilder setDuration(int duration) {
		this.duration = duration;
		return this;
	}

	public SlideAnimatorBuilder setTarget(View target) {
		this.target = target;
		return this;
	}

	public SlideAnimatorBuilder setListener(Animator.AnimatorListener listener) {
		this.listener = listener;
		return this;
	}

	public void start() {
		ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target,
				PropertyValuesHolder.ofFloat("translationX", fromX, toX),
				PropertyValuesHolder.ofFloat("translationY", fromY, toY));
		// A negative duration is raised to 0 because ValueAnimator rejects negative durations. For
		// example, -100 runs as an instant jump.
		animator.setDuration(Math.max(duration, 0));
		if (listener != null) {
			animator.addListener(listener);
		}
		animator.start();
	}
}
