/*
 * Makes a DrawerLayout always measure itself at the full display size, read from the hosting
 * Activity's WindowManager, whatever size its parent offers.
 */
package com.prinevel.businessframework.component;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.WindowManager;

public class CustomDrawerLayout extends DrawerLayout {

	int width = 0;
	int height = 0;

	public CustomDrawerLayout(Context context) {
		super(context);
		readDisplaySize();
	}

	public CustomDrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		readDisplaySize();
	}

	public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readDisplaySize();
	}

	public void readDisplaySize() {
		// The context must be an Activity, or this cast throws ClassCastException from every
		// constructor.
		Activity activity = (Activity) getContext();
		WindowManager wm = activity.getWindowManager();
		// The size is read in the constructors. A later display change is picked up only if
		// readDisplaySize is called again.
		width = wm.getDefaultDisplay().getWidth();
		height = wm.getDefaultDisplay().getHeight();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Both specs are EXACTLY with the stored pixel counts. getSize only masks off mode bits,
		// so an ordinary size such as 1080 passes unchanged, and a 1080 by 1920 display measures
		// to exactly that.
		super.onMeasure(MeasureSpec.makeMeasureSpec(
				MeasureSpec.getSize(width), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(height),
						MeasureSpec.EXACTLY));
	}

}
