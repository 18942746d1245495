/*
 * Checks that DragBox, inflated from its layout, reorders its TextView cells when one cell is
 * dragged onto another. order() joins the cells' texts so the child sequence reads as one string,
 * and cx and cy give a cell's centre from its laid-out bounds to use as touch points.
 */
package com.prinevel.businessframework.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.prinevel.businessframework.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DragBoxTest {

	private DragBox box;

	@Before
	public void grid() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		box = (DragBox) activity.getLayoutInflater().inflate(R.layout.component_drag_box, null);
		activity.setContentView(box);
		Gestures.idle(100);
	}

	private String order() {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < box.getChildCount(); i++) {
			s.append(((TextView) box.getChildAt(i)).getText());
		}
		return s.toString();
	}

	/**
	 * The integer edges are summed and then divided by 2f, so an odd sum keeps its half pixel.
	 */
	private float cx(int i) {
		View v = box.getChildAt(i);
		return (v.getLeft() + v.getRight()) / 2f;
	}

	private float cy(int i) {
		View v = box.getChildAt(i);
		return (v.getTop() + v.getBottom()) / 2f;
	}

	@Test
	public void dragReordersTheCells() {
		// The centres are read before the gesture, because reordering moves the cells.
		float x0 = cx(0), y0 = cy(0), x3 = cx(3), y3 = cy(3);
		new Gestures(box).down(x0, y0).drag(x0, y0, x3, y3).up(x3, y3);
		Gestures.idle(100);
		// Cell 0 is dropped on cell 3's place, so cells 1 to 3 each move up one index: "012345"
		// becomes "123045".
		assertEquals("123045", order());
		// The cell now at index 3 has settled at the old centre of index 3, to within 1 px.
		assertEquals(x3, cx(3), 1);
	}

	@Test
	public void cellsShiftOnlyWhenThePointerEntersTheInnerHalfOfAnother() {
		View cell1 = box.getChildAt(1);
		float x0 = cx(0), y0 = cy(0);
		float edge = cell1.getLeft() + cell1.getWidth() / 8f; // in cell 1, outside its inner half
		new Gestures(box).down(x0, y0).drag(x0, y0, edge, y0).up(edge, y0);
		Gestures.idle(100);
		// The pointer stayed near cell 1's edge, so the order is unchanged.
		assertEquals("012345", order());
	}
}
