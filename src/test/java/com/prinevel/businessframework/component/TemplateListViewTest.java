/*
 * Checks when TemplateListView hands a downward pull at the top to its intercept listener. On an
 * empty list, a first 30 px move reaches no listener, and the second 30 px move reports type
 * "refresh" once. The second test makes no assertion; it passes as long as the same touches raise
 * nothing on a list or a TemplateLinearLayout that has no listener.
 */
package com.prinevel.businessframework.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TemplateListViewTest {

	@Test
	public void anEmptyListHandsOnAPullOnItsSecondMoveAtTheTop() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TemplateListView list = new TemplateListView(activity, null);
		List<String> types = new ArrayList<>();
		// Only the type is recorded; the intercept flag and the event are ignored.
		list.setInterceptTouchEventListener((intercept, type, event) -> types.add(type));
		activity.setContentView(list);
		Gestures.idle(100);
		Gestures touch = new Gestures(list).down(100, 100).move(100, 130);
		// One 30 px move after the down is not yet enough to hand the pull on.
		assertEquals(List.of(), types);
		touch.move(100, 160);
		assertEquals(List.of("refresh"), types);
	}

	@Test
	public void aListOrLayoutWithoutAListenerTakesAPullAtTheTop() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TemplateLinearLayout layout = new TemplateLinearLayout(activity);
		layout.setClickable(true);
		for (View view : new View[] { new TemplateListView(activity, null), layout }) {
			activity.setContentView(view);
			Gestures.idle(100);
			// The same down, two moves and up are sent to each view in turn, each after it has
			// been set as the content and laid out.
			new Gestures(view).down(100, 100).move(100, 130).move(100, 160).up(100, 160);
		}
	}
}
