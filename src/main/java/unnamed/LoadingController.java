/*
 * Keeps the one overlay it added in a field. attach always dismisses the old overlay before
 * inflating the next into the given container, and dismiss detaches that view from whatever parent
 * it has.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.gzcollagesystemmanager.R;

/**
 * Lays a loading view over a container of the page (template_layout_loading_data), or a failure
 * view whose tap retries (template_layout_loading_data_fail). One view at a time: showing another
 * replaces it, and hide/dismiss take it away.
 */
public class LoadingController {

	/**
	 * The overlay currently added, or null when there is none; isShowing reads only this field.
	 */
	private View overlay;

	public void show(Context context, ViewGroup container) {
		attach(context, container, R.layout.template_layout_loading_data);
	}

	public void showRetry(Context context, ViewGroup container, final ClickHandler handler) {
		View view = attach(context, container, R.layout.template_layout_loading_data_fail);
		if (view != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// dismiss runs before the handler. Run after it, dismiss would remove any view
					// the handler had just shown, such as a new loading view.
					dismiss();
					handler.onClick(v);
				}
			});
		}
	}

	public void showError(Context context, ViewGroup container, final OnRetryListener listener) {
		View view = attach(context, container, R.layout.template_layout_loading_data_fail);
		if (view != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Same order as in showRetry, for the same reason.
					dismiss();
					listener.onRetry(v);
				}
			});
		}
	}

	public void show(Context context, ViewGroup container, OnRetryListener listener) {
		showError(context, container, listener);
	}

	public boolean isShowing() {
		return overlay != null;
	}

	public void hide() {
		dismiss();
	}

	public void reset() {
		dismiss();
	}

	public void release() {
		dismiss();
	}

	public void dismiss() {
		// A view that is no longer in a ViewGroup is not removed, but the field is cleared either
		// way.
		if (overlay != null && overlay.getParent() instanceof ViewGroup) {
			((ViewGroup) overlay.getParent()).removeView(overlay);
		}
		overlay = null;
	}

	private View attach(Context context, ViewGroup container, int layout) {
		dismiss();
		// A null container shows nothing: the old overlay is already gone, overlay stays null, and
		// the callers skip setting a click listener.
		if (container == null) {
			return null;
		}
		// Inflated with the container as parent for its layout params but not attached by inflate,
		// then added as the container's last child.
		overlay = LayoutInflater.from(context).inflate(layout, container, false);
		container.addView(overlay);
		return overlay;
	}
}
