/*
 * Checks LoadingLayout's three-shape animation by stepping frames with Gestures.frames while
 * Robolectric's Choreographer is paused, so the animation moves only when the clock does. It
 * asserts that the circle, square and triangle take turns as time passes, and that hiding the
 * layout puts every shape back at rest.
 */
package com.prinevel.businessframework.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.View;

import com.prinevel.businessframework.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoadingLayoutTest {

	@Test
	public void shapesTakeTurnsWhileShownAndStopWhenHidden() {
		// The animation never ends by itself, so frames come only as the clock moves.
		ShadowChoreographer.setPaused(true);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LoadingLayout loading = (LoadingLayout) activity.getLayoutInflater().inflate(R.layout.component_loading, null);
		activity.setContentView(loading);
		// The three shapes are reached through LoadingLayout's static accessors.
		View circle = LoadingLayout.getCircleView(loading);
		View square = LoadingLayout.getSquareView(loading);
		View triangle = LoadingLayout.getTriangleView(loading);

		loading.startAnimation();
		Gestures.frames(loading, 400);
		// After 400 ms the circle is more than 1 px away from its resting position.
		assertNotEquals(0, circle.getTranslationY(), 1);
		Gestures.frames(loading, 800); // 1200 ms: the circle has jumped, the square jumps
		assertEquals(View.INVISIBLE, circle.getVisibility());
		assertEquals(View.VISIBLE, square.getVisibility());
		Gestures.frames(loading, 800); // 2000 ms: the triangle jumps
		assertEquals(View.VISIBLE, triangle.getVisibility());
		Gestures.frames(loading, 800); // 2800 ms: the next round, the circle again
		assertEquals(View.VISIBLE, circle.getVisibility());
		assertNotEquals(0, circle.getTranslationY(), 1);

		// GONE stops the animation. After 3000 ms more, the circle is back at zero offset and
		// visible, and the other two shapes are invisible.
		loading.setVisibility(View.GONE);
		Gestures.frames(loading, 3000);
		// A delta of 0 requires exactly zero, not just close to it.
		assertEquals(0, circle.getTranslationY(), 0);
		assertEquals(View.VISIBLE, circle.getVisibility());
		assertEquals(View.INVISIBLE, square.getVisibility());
		assertEquals(View.INVISIBLE, triangle.getVisibility());
	}
}
