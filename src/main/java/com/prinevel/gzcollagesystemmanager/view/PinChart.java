/*
 * Draws three pie slices sized by getSweeps. The slices start at the top and run clockwise. Under
 * each third of the width it draws a colored square and a label with the percent rounded down.
 */
package com.prinevel.gzcollagesystemmanager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * The home page's pie chart of the admin's evaluation: satisfied, common and complaint shares
 * (percent), each a slice in proportion to the sum, with a legend under the pie.
 */
public class PinChart extends View {

	static final int[] COLORS = { Color.rgb(0x4C, 0xAF, 0x50), Color.rgb(0xFF, 0xC1, 0x07),
			Color.rgb(0xF4, 0x43, 0x36) };
	private static final String[] LABELS = { "满意", "一般", "投诉" };

	private final float[] shares;
	private final int screenWidth;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PinChart(Context context, float satisfaction, float common, float complaint, int screenWidth) {
		super(context);
		this.shares = new float[] { satisfaction, common, complaint };
		this.screenWidth = screenWidth;
	}

	/** The sweep of each slice in degrees; all zero when the shares sum to zero. */
	public float[] getSweeps() {
		float sum = shares[0] + shares[1] + shares[2];
		float[] sweeps = new float[3];
		for (int i = 0; i < 3; i++) {
			// The shares need not add up to 100. For example 60, 30, 10 gives 216, 108, 36
			// degrees, and 1, 1, 2 gives 90, 90, 180.
			sweeps[i] = sum > 0 ? 360f * shares[i] / sum : 0;
		}
		return sweeps;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Before layout has given the view a width, the screenWidth passed to the constructor is
		// used.
		int width = getWidth() > 0 ? getWidth() : screenWidth;
		float textSize = getResources().getDisplayMetrics().density * 14;
		// This leaves room for two text heights and a 10px margin. For example, width 400, height
		// 500 and density 2 give textSize 28 and radius min(400, 444)/2 - 10 = 190.
		float radius = Math.min(width, getHeight() - 2 * textSize) / 2f - 10;
		if (radius <= 0) {
			return;
		}
		float cx = width / 2f;
		float cy = radius + 10;
		RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
		float[] sweeps = getSweeps();
		float start = -90;
		paint.setTextSize(textSize);
		for (int i = 0; i < 3; i++) {
			paint.setColor(COLORS[i]);
			canvas.drawArc(oval, start, sweeps[i], true, paint);
			start += sweeps[i];
			// With width 400 and textSize 28, the first square starts at 400*0.5/3 - 56, about
			// 10.7.
			float x = width * (i + 0.5f) / 3f - textSize * 2;
			canvas.drawRect(x, cy + radius + 10, x + textSize, cy + radius + 10 + textSize, paint);
			// The label is gray because the color is switched after the square. The next pass
			// resets the color for its slice.
			paint.setColor(Color.DKGRAY);
			// The cast truncates, so 33.9 shows as 33%.
			canvas.drawText(LABELS[i] + (int) shares[i] + "%", x + textSize * 1.3f, cy + radius + 10 + textSize, paint);
		}
	}
}
