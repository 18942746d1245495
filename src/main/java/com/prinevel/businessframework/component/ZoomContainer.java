/*
 * FrameLayout whose measurement is driven by a ZoomHelper. The constructor loads attributes into
 * the helper once. Each onMeasure passes the parent's specs to the helper and measures the frame
 * with the specs it returns.
 */
package com.prinevel.businessframework.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ZoomHelper;

/**
 * <p>Title: ZoomContainer.java</p>
 * <p>Description: 缩放容器，测量尺寸由ZoomHelper计算 </p> 
 */
@SuppressLint("Recycle")
public class ZoomContainer extends FrameLayout {

	private ZoomHelper zoomHelper = new ZoomHelper();

	public ZoomContainer(Context context, AttributeSet attrs) {
		super (context, attrs);
		zoomHelper.loadAttributes(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		zoomHelper.measure(widthMeasureSpec, heightMeasureSpec);
		super.onMeasure(zoomHelper.getWidthMeasureSpec(), zoomHelper.getHeightMeasureSpec());
	}
}
