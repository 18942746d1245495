/*
 * Listens to the splash activity's animation. When it ends, it starts LoginActivity and then
 * finishes the splash, so back does not return to it. Start and repeat are ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.animation.Animation;

import com.prinevel.gzcollagesystemmanager.activity.AppWaittingToStartActivity;
import com.prinevel.gzcollagesystemmanager.activity.LoginActivity;

/**
 * When the splash's fade ends, the log-in page opens and the splash closes.
 */
public class WaitingStartAnimationListener implements Animation.AnimationListener {
	final AppWaittingToStartActivity activity;

	public WaitingStartAnimationListener(AppWaittingToStartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The intent is built with the splash activity as its context.
		activity.startActivity(new Intent(activity, LoginActivity.class));
		activity.finish();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
