/*
 * Opens SideActivity and drives its TemplateContainer with touches. It checks refresh and load
 * through the container's touch state, and the rows' slide positions after each button click. Time
 * moves only through Gestures.idle, never frames, so whatever settles here runs from main-looper
 * tasks. The demo ends its own refresh and load, which the tests wait out with a 2000 ms idle.
 */
package com.prinevel.businessframework.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prinevel.businessframework.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ContainerTouchState;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SideActivityTest {

	private SideActivity activity;
	private TemplateContainer container;
	private TemplateListView list;

	@Before
	public void open() {
		activity = Robolectric.buildActivity(SideActivity.class).setup().get();
		container = activity.mTemplateContainer;
		list = (TemplateListView) container.findViewById(R.id.lv_main_page);
		Gestures.idle(100);
	}

	private float slide() {
		return TemplateContainer.getTouchState(container).getSlidePosition();
	}

	/** The demo ends its refresh by itself: the held content settles back. */
	@Test
	public void pullRefreshesThenSettlesBack() {
		// Both the pull distances and the expected held positions are measured in multiples of the
		// container's own head threshold.
		int threshold = TemplateContainer.getHeadThreshold(container);
		// A pull of three thresholds is well past the point where a refresh starts.
		new Gestures(container).down(100, 100).drag(100, 100, 100, 100 + 3 * threshold).up(100, 100 + 3 * threshold);
		Gestures.idle(800);
		assertTrue(TemplateContainer.getTouchState(container).isRefreshing());
		// While the refresh is held, the slide sits at exactly one threshold and the content's top
		// is at 0.
		assertEquals(threshold, slide(), 0);
		assertEquals(0, TemplateContainer.getContentView(container).getTop());
		Gestures.idle(2000);
		// Once the refresh has ended, the slide is 0 and the content's top returns to minus the
		// threshold, its resting place.
		assertEquals(0, slide(), 0);
		assertEquals(-threshold, TemplateContainer.getContentView(container).getTop());
	}

	/** A push at the bottom of a fresh page loads, and the load ends by itself too. */
	@Test
	public void pushAtTheBottomOfAFreshPageLoadsThenSettlesBack() {
		int threshold = TemplateContainer.getHeadThreshold(container);
		// Selecting the last row puts the list at its bottom, so the upward push counts as a load
		// rather than a scroll.
		list.setSelection(list.getCount() - 1);
		Gestures.idle(100);
		new Gestures(container).down(100, 400).drag(100, 400, 100, 400 - 3 * threshold).up(100, 400 - 3 * threshold);
		Gestures.idle(800);
		assertTrue(TemplateContainer.getTouchState(container).isLoading());
		// A held load shows as a negative slide of one threshold.
		assertEquals(-threshold, slide(), 0);
		Gestures.idle(2000);
		assertTrue(!TemplateContainer.getTouchState(container).isLoading());
		assertEquals(0, slide(), 0);
	}

	@Test
	public void pullShortOfTheThresholdBouncesBackWithoutRefresh() {
		int threshold = TemplateContainer.getHeadThreshold(container);
		// The pull ends 40 px plus half a threshold below where it started.
		new Gestures(container).down(100, 100).drag(100, 100, 100, 140 + threshold / 2).up(100, 140 + threshold / 2);
		Gestures.idle(2000);
		ContainerTouchState state = TemplateContainer.getTouchState(container);
		assertEquals(0, state.getSlidePosition(), 0);
		// After 2000 ms nothing is refreshing or still animating.
		assertTrue(!state.isRefreshing() && !state.isAnimating());
	}

	@Test
	public void buttonsSlideTheRowsRightBackAndLeft() {
		// The buttons are the first child of the LinearLayout that holds the container.
		ViewGroup buttons = (ViewGroup) ((LinearLayout) container.getParent()).getChildAt(0);
		// The multipliers of the open distance each button should leave every row at: open to the
		// right, closed, then open to the left.
		int[] expected = { 1, 0, -1 };
		for (int b = 0; b < 3; b++) {
			buttons.getChildAt(b).performClick();
			Gestures.idle(1000);
			for (int i = 0; i < list.getChildCount(); i++) {
				TemplateSlideBox box = (TemplateSlideBox) list.getChildAt(i);
				// The open distance is computed as in TemplateSlideBoxTest: row width minus slide
				// width.
				int open = box.getWidth() - TemplateSlideBox.getSlideWidth(box);
				assertEquals(expected[b] * open, TemplateSlideBox.getTouchState(box).getPosition()[0]);
			}
		}
		// After the left-open slide, the first row's second child, which TemplateSlideBoxTest also
		// expects to show at minus the open distance, is visible.
		assertEquals(View.VISIBLE, ((ViewGroup) list.getChildAt(0)).getChildAt(1).getVisibility());
	}
}
