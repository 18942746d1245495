/*
 * Measures two inflated layouts with explicit MeasureSpecs and checks the sizes they choose. The
 * zoom container derives its height from an exact width, while the custom drawer ignores the specs
 * it is given and takes the display size.
 */
package com.prinevel.businessframework.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.View.MeasureSpec;

import com.prinevel.businessframework.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeasureTest {

	@Test
	public void zoomContainerTakesItsHeightFromItsWidthByTheRatio() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		View box = activity.getLayoutInflater().inflate(R.layout.component_zoom_container, null);
		// The height is UNSPECIFIED, so only the width constrains it. A width of 300 gives a
		// height of 150, a 2:1 ratio.
		box.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		assertEquals(300, box.getMeasuredWidth());
		assertEquals(150, box.getMeasuredHeight());
	}

	@Test
	public void customDrawerLayoutMeasuresToTheDisplay() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		View drawer = activity.getLayoutInflater().inflate(R.layout.component_drawer, null);
		Point display = new Point();
		// getSize fills the point with the display width and height in pixels.
		activity.getWindowManager().getDefaultDisplay().getSize(display);
		// Both specs, exactly 200 wide and at most 100 high, are smaller than the display, so a
		// result equal to the display shows they were overridden.
		drawer.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST));
		assertEquals(display.x, drawer.getMeasuredWidth());
		assertEquals(display.y, drawer.getMeasuredHeight());
	}
}
