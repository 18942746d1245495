/*
 * Whenever the view tree finishes a layout pass, ImageViewActivity gets the screen width as its
 * image width.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.prinevel.gzcollagesystemmanager.activity.ImageViewActivity;

/**
 * Records the width the image is drawn at once the viewer is laid out: the screen width.
 */
public class LayoutObserverListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final ImageViewActivity activity;

	public LayoutObserverListener(ImageViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		// Nothing here removes this listener, so the width is written again on every later layout
		// pass.
		ImageViewActivity.setImageWidth(activity, ImageViewActivity.getScreenWidth(activity));
	}
}
