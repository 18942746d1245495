/*
 * Drives the zoom components with synthetic touch events under Robolectric. send builds each
 * MotionEvent with one or two pointers and first advances the main looper 20 ms, so gesture
 * detectors see real gaps between events. image, and the pager test, inflate a layout and idle so
 * it is measured before any touch. The tests cover a pager swipe, double-tap zoom in and out, a
 * pinch, panning gated by the touch slop, and a photo from a local BackendServer replacing the
 * placeholder after a zoom.
 */
package com.prinevel.corelibrary.zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.businessframework.R;
import com.prinevel.gzcollagesystemmanager.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import server.BackendServer;
import unnamed.ApiUrls;
import unnamed.ImageLoader;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZoomTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * A fresh plain Activity for each test; start takes it through setup, so it is created,
	 * started and resumed.
	 */
	private Activity activity;
	/**
	 * Time of the last ACTION_DOWN; every later event of the same gesture reuses it as its down
	 * time.
	 */
	private long downTime;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private static void idle(long ms) {
		// Advances the main looper's clock by ms and runs whatever falls due in that span, such as
		// delayed tap detection.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** One event of up to two fingers, 20 ms after the one before. */
	private void send(View target, int action, float... xy) {
		// The gap comes before the event, so each event carries an uptime 20 ms later than the one
		// before.
		idle(20);
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = SystemClock.uptimeMillis();
		}
		// The number of x,y pairs gives the pointer count: four values mean two fingers, with ids
		// 0 and 1.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, props, coords,
				0, 0, 1, 1, 0, 0, 0x1002, 0);
		target.dispatchTouchEvent(event);
		// Returned to the pool once dispatchTouchEvent has returned.
		event.recycle();
	}

	private ZoomImageView image() {
		// Inflated with no parent, then set as the content view so it takes the window's size; the
		// idle lets layout finish before the tests read getWidth and getHeight.
		ZoomImageView image = (ZoomImageView) activity.getLayoutInflater().inflate(R.layout.component_zoom_image, null);
		activity.setContentView(image);
		idle(100);
		return image;
	}

	private void doubleTap(View v, float x, float y) {
		send(v, MotionEvent.ACTION_DOWN, x, y);
		send(v, MotionEvent.ACTION_UP, x, y);
		// With send's own 20 ms, the second down comes 80 ms after the first up. The final 400 ms
		// lets any delayed work from the gesture run before the scale is read.
		idle(60);
		send(v, MotionEvent.ACTION_DOWN, x, y);
		send(v, MotionEvent.ACTION_UP, x, y);
		idle(400);
	}

	@Test
	public void viewPagerFixedPagesOnASwipe() {
		// Three zoom-image pages; isViewFromObject works because instantiateItem returns the page
		// view itself as the key.
		ViewPagerFixed pager = (ViewPagerFixed) activity.getLayoutInflater().inflate(R.layout.component_zoom_pager, null);
		pager.setAdapter(new PagerAdapter() {
			public int getCount() {
				return 3;
			}

			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			public Object instantiateItem(ViewGroup container, int position) {
				View page = activity.getLayoutInflater().inflate(R.layout.component_zoom_image, container, false);
				container.addView(page);
				return page;
			}

			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		activity.setContentView(pager);
		idle(100);
		int w = pager.getWidth();
		// Starts at 90% of the width and moves left in eight 10% steps to 10%, a drag of 80% of a
		// page, which must settle on page 1.
		send(pager, MotionEvent.ACTION_DOWN, w * 0.9f, 100);
		for (int i = 1; i <= 8; i++) {
			send(pager, MotionEvent.ACTION_MOVE, w * (0.9f - 0.1f * i), 100);
		}
		send(pager, MotionEvent.ACTION_UP, w * 0.1f, 100);
		// One second lets the settling scroll end before the current item is read.
		idle(1000);
		assertEquals(1, pager.getCurrentItem());
	}

	@Test
	public void zoomImageViewZoomsOnADoubleTapAndBack() {
		ZoomImageView image = image();
		// A freshly laid-out image starts at scale 1, and each double tap toggles it between 1 and
		// 2.
		assertEquals(1f, image.getScale(), 0.001f);
		doubleTap(image, 100, 100);
		assertEquals(2f, image.getScale(), 0.001f);
		doubleTap(image, 100, 100);
		assertEquals(1f, image.getScale(), 0.001f);
	}

	@Test
	public void zoomImageViewZoomsOnAPinch() {
		ZoomImageView image = image();
		float cx = image.getWidth() / 2f, cy = image.getHeight() / 2f;
		send(image, MotionEvent.ACTION_DOWN, cx - 100, cy);
		// The action carries pointer index 1 in its index bits, so the second finger joins the
		// gesture that is already under way.
		send(image, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 100, cy, cx + 100, cy);
		for (int d = 110; d <= 150; d += 10) {
			send(image, MotionEvent.ACTION_MOVE, cx - d, cy, cx + d, cy);
		}
		// The pointer-up also names index 1, and the final ACTION_UP carries only the finger that
		// is left.
		send(image, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 150, cy, cx + 150, cy);
		send(image, MotionEvent.ACTION_UP, cx - 150, cy);
		// The fingers spread from 200 to 300 px apart; the detector starts past its span slop.
		assertTrue(image.getScale() > 1.2f && image.getScale() <= 1.5f);
	}

	@Test
	public void slowDragPansOncePastTheTouchSlop() {
		ZoomImageView image = image();
		// Zoomed to scale 2 first, so the image is larger than the view and has room to pan.
		doubleTap(image, image.getWidth() / 2f, image.getHeight() / 2f);
		float[] before = new float[9];
		// Index 2 of the 3x3 matrix values is the x translation.
		ZoomImageView.getMatrix(image).getValues(before);
		send(image, MotionEvent.ACTION_DOWN, 100, 100);
		send(image, MotionEvent.ACTION_MOVE, 104, 100);
		float[] after = new float[9];
		ZoomImageView.getMatrix(image).getValues(after);
		// A first move of 4 px is inside the touch slop, so the translation must not change yet.
		assertEquals(before[2], after[2], 0.001f);
		// Steps of 4 px, each shorter than the slop: the image follows the finger from the down point.
		for (int x = 108; x <= 140; x += 4) {
			send(image, MotionEvent.ACTION_MOVE, x, 100);
		}
		send(image, MotionEvent.ACTION_UP, 140, 100);
		ZoomImageView.getMatrix(image).getValues(after);
		// The finger went from 100 to 140, so the full 40 px shows in the translation, the part
		// under the slop included.
		assertEquals(before[2] + 40, after[2], 0.001f);
	}

	/**
	 * A laid-out view, zoomed by a double tap, gets the loader's placeholder, then a photo of 800x600
	 * from the stand-in; a double tap on the photo zooms it to twice its fit.
	 */
	@Test
	public void aPhotoArrivingAfterThePlaceholderIsFittedAndCentred() throws Exception {
		// Written under the folder handed to BackendServer, at the path matching the
		// getFacilityPhotoUrl arguments used below.
		File dir = temp.getRoot();
		File photo = new File(dir, "files/facilityPoto/3/u2/p101.png");
		photo.getParentFile().mkdirs();
		// A plain 800x600 PNG; only its size matters to the checks.
		ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", photo);
		BackendServer server = new BackendServer(dir);
		server.start();
		// start comes before useAsProxy, and stop sits in finally, so a failed assertion does not
		// leave the server running into later tests.
		server.useAsProxy();
		try {
			ZoomImageView image = image();
			// Zoomed before the load, so the check below shows that the new drawable replaces the
			// zoom with a fit.
			doubleTap(image, 100, 100);
			new ImageLoader(activity).display(ApiUrls.getFacilityPhotoUrl("p101.png", "u2", "3"), activity, image);
			// Waits until the drawable reports the photo's width of 800, not the placeholder's.
			Backend.waitFor(() -> image.getDrawable().getIntrinsicWidth() == 800);
			idle(100);
			float w = image.getWidth(), h = image.getHeight();
			RectF shown = new RectF(0, 0, 800, 600);
			ZoomImageView.getMatrix(image).mapRect(shown);
			// The fit scales 800x600 by w/800, so the height becomes 0.75w, centred vertically.
			// For w 480 and h 800 the scale is 0.6 and the photo spans y 220 to 580.
			assertEquals(new RectF(0, (h - 0.75f * w) / 2, w, (h + 0.75f * w) / 2), shown);
			doubleTap(image, w / 2, h / 2);
			// Twice the fit scale w/800, so getScale reports the matrix scale against the photo's
			// pixels, not relative to the fit.
			assertEquals(2 * w / 800, image.getScale(), 0.001f);
		} finally {
			server.stop();
		}
	}
}
