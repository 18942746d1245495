/*
 * loadAttributes reads the ratio attributes once. Each measure call then computes the width and
 * height specs that the container should measure with, and the getters return the pair from the
 * last call, so measure must run before they are read. If both flags are set, scale_by_width wins.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View.MeasureSpec;

import com.prinevel.businessframework.R;

/**
 * Measures a ZoomContainer by ratio. measureScale is height over width; with scale_by_width the
 * width given sets the height, with scale_by_height the height given sets the width, and with
 * neither the specs pass unchanged.
 */
public class ZoomHelper {

	/** Sorted, as obtainStyledAttributes needs. */
	private static final int[] ATTRS = { R.attr.measureScale, R.attr.scale_by_width, R.attr.scale_by_height };

	/**
	 * Defaults to 1, a square, when the attribute is absent.
	 */
	private float measureScale = 1f;
	private boolean byWidth;
	private boolean byHeight;
	/**
	 * These hold the results of the last measure call, not the specs the container was given.
	 */
	private int widthMeasureSpec;
	private int heightMeasureSpec;

	public void loadAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
		measureScale = a.getFloat(0, 1f);
		byWidth = a.getBoolean(1, false);
		byHeight = a.getBoolean(2, false);
		// The TypedArray is recycled once its three values are copied out.
		a.recycle();
	}

	public void measure(int widthSpec, int heightSpec) {
		widthMeasureSpec = widthSpec;
		heightMeasureSpec = heightSpec;
		if (byWidth) {
			// Example: a width of 400 with measureScale 0.75 gives an exact height of 300. The
			// width spec passes through unchanged.
			int height = Math.round(MeasureSpec.getSize(widthSpec) * measureScale);
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		} else if (byHeight) {
			// Example: a height of 300 with measureScale 0.75 gives an exact width of 400. The
			// height spec passes through unchanged.
			int width = Math.round(MeasureSpec.getSize(heightSpec) / measureScale);
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		}
	}

	public int getWidthMeasureSpec() {
		return widthMeasureSpec;
	}

	public int getHeightMeasureSpec() {
		return heightMeasureSpec;
	}
}
