/*
 * Holds only the context until it is used. attachSubView builds a new CompatScrollView on every
 * call and stores it, so getCompatScrollView returns null before the first call and the newest one
 * after later calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * Inflates a page's facade and sub layout, and puts the sub layout into the facade's container
 * inside a CompatScrollView (pull to refresh). Built in field initializers, so the inflater is
 * taken only when first used.
 */
public class LayoutInflaterController {

	private final Context context;
	private CompatScrollView compatScrollView;

	public LayoutInflaterController(Context context) {
		this.context = context;
	}

	public View inflate(int layoutId) {
		// Inflated with a null parent, so the layout's root params are dropped and the caller
		// attaches the view itself.
		return LayoutInflater.from(context).inflate(layoutId, null);
	}

	public View findView(View root, int id) {
		return root.findViewById(id);
	}

	public void attachSubView(Activity activity, FrameLayout container, View subView,
			final ViewScrollCallback callback) {
		// Each call replaces the stored scroll view, and any earlier one stays in its container.
		compatScrollView = new CompatScrollView(activity);
		compatScrollView.setContent(subView);
		// Both flags are read from the callback once, at attach time. A later change needs a call
		// on the scroll view itself.
		compatScrollView.setPullEffectived(callback.isPullEnabled());
		compatScrollView.setLoadEffectived(callback.isLoadEnabled());
		compatScrollView.setScrollCallback(new ScrollCallback() {
			@Override
			public void onRefresh() {
				// This reads the field, not a local, so after a later attachSubView these
				// callbacks pass the newer scroll view.
				callback.onRefresh(compatScrollView);
			}

			@Override
			public void onLoadMore() {
				callback.onLoadMore(compatScrollView);
			}
		});
		// The scroll view fills the container in both directions.
		container.addView(compatScrollView, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public CompatScrollView getCompatScrollView() {
		return compatScrollView;
	}
}
