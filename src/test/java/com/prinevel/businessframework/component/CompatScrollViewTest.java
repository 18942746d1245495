/*
 * Drives a CompatScrollView, inflated into a Robolectric activity, with touches from Gestures and
 * checks its pull-to-refresh header and its push-to-load footer. The setup gives it a 200 px high
 * text content, turns on both pull and load, and records each callback by name in calls, so a test
 * can assert which callbacks fired and in what order. After each gesture, Gestures.frames calls
 * the view's computeScroll frame by frame so the header or footer can animate to its resting
 * height. onNotify(null) ends a held refresh or load.
 */
package com.prinevel.businessframework.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinevel.businessframework.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScrollCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CompatScrollViewTest {

	private CompatScrollView view;
	/**
	 * Holds callback names in the order they fire. JUnit makes a new instance for each test, so
	 * every test starts with an empty list.
	 */
	private final List<String> calls = new ArrayList<>();

	@Before
	public void page() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		view = (CompatScrollView) activity.getLayoutInflater().inflate(R.layout.component_scroll_page, null);
		TextView content = new TextView(activity);
		content.setText("content");
		view.setContent(content);
		// The content's layout params are read only after setContent, which is where the test
		// expects them to exist.
		content.getLayoutParams().height = 200;
		view.setPullEffectived(true);
		view.setLoadEffectived(true);
		view.setScrollCallback(new ScrollCallback() {
			@Override
			public void onRefresh() {
				calls.add("refresh");
			}

			@Override
			public void onLoadMore() {
				calls.add("load");
			}
		});
		activity.setContentView(view);
		// Runs the queued layout pass so every test starts from a laid-out view.
		Gestures.idle(100);
	}

	private int headerHeight() {
		return CompatScrollView.getHeaderView(view).getLayoutParams().height;
	}

	private int footerHeight() {
		return CompatScrollView.getFooterView(view).getLayoutParams().height;
	}

	@Test
	public void pullRefreshesAndPushLoadsThenEachSettlesBack() {
		// The 220 px pull goes out as 11 moves of 20 px. Once the header settles, it is held at
		// 160 px while the refresh is open.
		new Gestures(view).down(100, 100).drag(100, 100, 100, 320).up(100, 320);
		Gestures.frames(view, 600);
		assertEquals(List.of("refresh"), calls);
		assertEquals(160, headerHeight());
		// Ending the refresh lets the header collapse back to 0 over the next frames.
		view.onNotify(null);
		Gestures.frames(view, 600);
		assertEquals(0, headerHeight());

		view.scrollTo(0, 2); // the bottom: the spacer leaves 2 px to scroll
		// This push runs 240 px up, from y 400 to y 160, in 12 moves.
		new Gestures(view).down(100, 400).drag(100, 400, 100, 160).up(100, 160);
		Gestures.frames(view, 600);
		assertEquals(List.of("refresh", "load"), calls);
		assertEquals(160, footerHeight());
		view.onNotify(null);
		Gestures.frames(view, 600);
		assertEquals(0, footerHeight());
	}

	@Test
	public void pullShortOfTheThresholdOrCancelledSettlesBackWithoutRefresh() {
		// A 120 px pull does not refresh, while the 220 px pull in the first test does. The header
		// must fall back to 0 with no callback.
		new Gestures(view).down(100, 100).drag(100, 100, 100, 220).up(100, 220);
		Gestures.frames(view, 600);
		assertEquals(0, headerHeight());
		// The same pull ended by ACTION_CANCEL instead of ACTION_UP must also settle to 0 without
		// a refresh.
		new Gestures(view).down(100, 100).drag(100, 100, 100, 220).cancel(100, 220);
		Gestures.frames(view, 600);
		assertEquals(0, headerHeight());
		assertEquals(List.of(), calls);
	}

	@Test
	public void layoutSettlesWhileARefreshIsHeld() {
		new Gestures(view).down(100, 100).drag(100, 100, 100, 320).up(100, 320);
		Gestures.frames(view, 600);
		Gestures.idle(100);
		ViewGroup content = (ViewGroup) view.getChildAt(0);
		// The content is as tall as the view plus the 2 px spacer plus the 160 px header held
		// open. For example, a 600 px view gives 762.
		assertEquals(view.getHeight() + 2 + 160, content.getHeight());
		// Confirms that holding the header does not leave a layout request pending after the idle.
		assertFalse(view.isLayoutRequested());
	}
}
