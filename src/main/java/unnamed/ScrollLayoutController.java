/*
 * Connects an activity to the ScrollLayout at its window root. init registers this object as the
 * layout's page listener, applies the action controller's drag setting, and slides the page in
 * when asked to. onSnap and finish both start the exit slide, then call the host's
 * onScrollLayoutControllerFinish on the main thread after the layout's scroll duration. The
 * finishing flag makes one exit run at most once.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.prinevel.businessframework.component.ScrollLayout;

/**
 * Swipe-back for a page whose window root is a ScrollLayout. A page released right of the middle
 * (or flung right) slides off and the host finishes; released left of it, it slides back. finish()
 * slides the page off the same way. A page started from such a page slides in.
 */
public class ScrollLayoutController implements ScrollPageListener {

	/** Put on the intents a page starts: the tag of the page that started them. */
	public static final String EXTRA_STARTED_BY = "scroll_layout_started_by";

	private final Activity activity;
	private final ScrollLayout scrollLayout;
	private final SubLayoutHost host;
	private final boolean slideIn;
	private final String tag;
	private final ActivityAnimationController animationController;
	private final ActivityActionController actionController;
	/**
	 * A main-looper handler, so the delayed finish runs on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Set when the exit slide begins and never cleared, so this controller handles only one exit.
	 */
	private boolean finishing;

	public ScrollLayoutController(Activity activity, ScrollLayout scrollLayout, SubLayoutHost host,
			boolean slideIn, String tag, ActivityAnimationController animationController,
			ActivityActionController actionController) {
		this.activity = activity;
		this.scrollLayout = scrollLayout;
		this.host = host;
		this.slideIn = slideIn;
		this.tag = tag;
		this.animationController = animationController;
		this.actionController = actionController;
	}

	/** Whether the page was started by a page with swipe-back, and so slides in. */
	public static boolean parseIntent(Intent intent) {
		// Only the extra's presence matters here, not its tag value.
		return intent != null && intent.hasExtra(EXTRA_STARTED_BY);
	}

	public void init() {
		scrollLayout.setPageListener(this);
		// Dragging can be turned off for the activity, while slide-in and finish still animate.
		scrollLayout.setScrollEffectived(actionController.isScrollEnabled(activity));
		if (slideIn) {
			scrollLayout.startScroll();
		}
	}

	public void onStartActivity(Intent intent) {
		// Call this on each intent this page starts, so the next page's parseIntent sees the
		// extra.
		intent.putExtra(EXTRA_STARTED_BY, tag);
	}

	/** Back on this page: it is put in its place unless it is sliding. */
	public void refresh() {
		// Skipped while exiting or while the interceptor is active, that is while ScrollAnimator
		// is moving the page, so a running slide is not cut short.
		if (!finishing && !ScrollLayout.getInterceptor(scrollLayout).isActive()) {
			scrollLayout.changePage();
		}
	}

	public void finish() {
		if (!finishing) {
			finishing = true;
			scrollLayout.endScroll();
			finishAfterSlide();
		}
	}

	@Override
	public void onSnap(int side) {
		if (finishing) {
			return;
		}
		// Any side other than SNAP_RIGHT settles back with state 0 and the page stays.
		if (side == ScrollLayout.SNAP_RIGHT) {
			finishing = true;
			scrollLayout.settle(1);
			finishAfterSlide();
		} else {
			scrollLayout.settle(0);
		}
	}

	@Override
	public void onScroll(int index) {
		// The scroll index is passed on unchanged to the animation controller.
		animationController.onScroll(activity, index);
	}

	/**
	 * The delay equals the slide's duration, so the host finishes as the page leaves the screen.
	 */
	private void finishAfterSlide() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				host.onScrollLayoutControllerFinish();
			}
		}, ScrollLayout.getScrollDuration(scrollLayout));
	}
}
