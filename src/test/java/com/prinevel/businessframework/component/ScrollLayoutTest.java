/*
 * Drags a ScrollLayout that holds one plain page sideways and checks its offset, the left margin
 * of the layer that carries the shadow, and where the page settles. The listener records each snap
 * side and calls settle with 0 for SNAP_LEFT and 1 for anything else, playing the controller's
 * part. Each release follows a hold, so it is not taken as a fling.
 */
package com.prinevel.businessframework.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScrollPageListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScrollLayoutTest {

	private ScrollLayout layout;
	private int width;
	/**
	 * Records the snap sides in the order they are reported.
	 */
	private final List<Integer> snaps = new ArrayList<>();

	/** A caller's page in a ScrollLayout whose controller settles the page where it snaps. */
	@Before
	public void page() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		layout = new ScrollLayout(activity);
		View page = new View(activity);
		page.setBackgroundColor(0xffffffff);
		layout.getContentLayout().addView(page);
		layout.setPageListener(new ScrollPageListener() {
			public void onSnap(int side) {
				snaps.add(side);
				// settle is called from inside onSnap, with SNAP_LEFT mapped to 0 and any other
				// side mapped to 1.
				layout.settle(side == ScrollLayout.SNAP_LEFT ? 0 : 1);
			}

			public void onScroll(int index) {
			}
		});
		activity.setContentView(layout);
		// The screen width is read after setContentView attaches the layout.
		width = ScrollLayout.getScreenWidth(layout);
		Gestures.idle(100);
	}

	private int layerLeft() {
		// Child 0 is the layer holding the shadow and the page. Its left margin is the offset
		// minus the shadow width.
		return ((FrameLayout.LayoutParams) layout.getChildAt(0).getLayoutParams()).leftMargin;
	}

	@Test
	public void pageFollowsTheDragWithItsShadowAndSettlesOffPastTheMiddle() {
		// At rest the margin is minus the shadow width, so the shadow sits just off the left edge.
		assertEquals(-ScrollLayout.getShadowWidth(layout), layerLeft());
		// Before release the page follows the finger exactly. For example, on a 320 px screen the
		// offset is 240 and the margin is 240 minus the shadow width.
		Gestures drag = new Gestures(layout).down(10, 200).drag(10, 200, 10 + width * 3 / 4, 200);
		assertEquals(width * 3 / 4, layout.getCurrentScrollOffsetHorizontal());
		assertEquals(width * 3 / 4 - ScrollLayout.getShadowWidth(layout), layerLeft());
		View shadow = ((ViewGroup) layout.getChildAt(0)).getChildAt(0);
		assertNotNull(shadow.getBackground());
		assertEquals(ScrollLayout.getShadowWidth(layout), shadow.getLayoutParams().width);
		// Released three quarters across, past the middle: the page snaps right, and settle(1)
		// carries the offset to the full width.
		drag.hold(10 + width * 3 / 4, 200).up(10 + width * 3 / 4, 200);
		Gestures.frames(layout, 600);
		assertEquals(List.of(ScrollLayout.SNAP_RIGHT), snaps);
		assertEquals(width, layout.getCurrentScrollOffsetHorizontal());
	}

	@Test
	public void pageReleasedShortOfTheMiddleSettlesBack() {
		// Released a quarter across, short of the middle: the page snaps left, and settle(0)
		// brings the offset back to 0.
		new Gestures(layout).down(10, 200).drag(10, 200, 10 + width / 4, 200).hold(10 + width / 4, 200).up(10 + width / 4, 200);
		Gestures.frames(layout, 600);
		assertEquals(List.of(ScrollLayout.SNAP_LEFT), snaps);
		assertEquals(0, layout.getCurrentScrollOffsetHorizontal());
	}
}
