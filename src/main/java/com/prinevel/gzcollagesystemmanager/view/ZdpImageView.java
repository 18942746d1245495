/*
 * Static helpers give a bounds range and a way to set bounds. The range runs from zero at left and
 * top to the parent's width and height at right and bottom. The helpers also return the hosting
 * Activity.
 */
package com.prinevel.gzcollagesystemmanager.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * An ImageView whose bounds ImageBoundsAnimTask grows step by step, within its parent's area, from
 * the activity's main thread.
 */
public class ZdpImageView extends ImageView {

	public ZdpImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static int getMinLeft(ZdpImageView view) {
		return 0;
	}

	public static int getMinTop(ZdpImageView view) {
		return 0;
	}

	public static int getMaxRight(ZdpImageView view) {
		// The view must be attached to a View parent, or the cast or the call fails.
		return ((View) view.getParent()).getWidth();
	}

	public static int getMaxBottom(ZdpImageView view) {
		return ((View) view.getParent()).getHeight();
	}

	public static Activity getActivity(ZdpImageView view) {
		// This works only when the context is the Activity itself; a wrapped context makes the
		// cast fail.
		return (Activity) view.getContext();
	}

	public static void setImageBounds(ZdpImageView view, int left, int top, int right, int bottom) {
		// layout places the view directly, and the parent's next layout pass can put it back.
		view.layout(left, top, right, bottom);
	}
}
