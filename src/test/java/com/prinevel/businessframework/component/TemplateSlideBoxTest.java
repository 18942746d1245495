/*
 * Swipes a TemplateSlideBox row and checks its horizontal position, which background child is
 * shown, and where the content view is laid out. open is the full swipe distance, the box width
 * minus its slide width, and the settled positions are expected at open, 0 or minus open.
 */
package com.prinevel.businessframework.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TemplateSlideBoxTest {

	private TemplateSlideBox box;
	/**
	 * Computed only after the idle, once the box has its laid-out width.
	 */
	private int open;

	/** A caller's row: a TemplateSlideBox holding a title, 100 px high, 20 px from the left. */
	@Before
	public void row() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		box = new TemplateSlideBox(activity);
		TextView title = new TextView(activity);
		title.setText("row");
		// The title goes into the box's content view, not into the box itself.
		TemplateSlideBox.getContentView(box).addView(title);
		FrameLayout root = new FrameLayout(activity);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
		params.leftMargin = 20;
		root.addView(box, params);
		activity.setContentView(root);
		Gestures.idle(100);
		open = box.getWidth() - TemplateSlideBox.getSlideWidth(box);
	}

	private int position() {
		return TemplateSlideBox.getTouchState(box).getPosition()[0];
	}

	@Test
	public void swipeRightOpensTheLeftBackgroundAndCloseCloses() {
		new Gestures(box).down(40, 50).drag(40, 50, 240, 50);
		assertEquals(open, position()); // it follows the finger as far as the open place
		// The release comes from a new Gestures instance, so it is a lone ACTION_UP carrying down
		// time 0. The box still ends the drag on it and stays open.
		new Gestures(box).up(240, 50);
		Gestures.idle(1000);
		assertEquals(open, position());
		// When open to the right, child 0 (the left background) is visible and child 1 is gone.
		assertEquals(View.VISIBLE, box.getChildAt(0).getVisibility());
		assertEquals(View.GONE, box.getChildAt(1).getVisibility());
		assertEquals(0, box.getChildAt(0).getLeft());
		// The content is laid out 12 px left of the position, so it sits at open minus 12 when
		// open and at -12 when closed.
		assertEquals(open - 12, TemplateSlideBox.getContentView(box).getLeft());
		box.close();
		Gestures.idle(1000);
		assertEquals(0, position());
		assertEquals(-12, TemplateSlideBox.getContentView(box).getLeft());
	}

	@Test
	public void shortSwipeClosesAndLongLeftSwipeOpensTheRightBackground() {
		// A 100 px swipe to the left is too short, so the row falls back closed.
		new Gestures(box).down(200, 50).drag(200, 50, 100, 50).up(100, 50);
		Gestures.idle(1000);
		assertEquals(0, position());
		// A 200 px swipe to the left opens the row to minus open and shows child 1.
		new Gestures(box).down(300, 50).drag(300, 50, 100, 50).up(100, 50);
		Gestures.idle(1000);
		assertEquals(-open, position());
		assertEquals(View.VISIBLE, box.getChildAt(1).getVisibility());
	}
}
