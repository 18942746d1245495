/*
 * Runs the example activities under Robolectric with native graphics, against the server held by
 * the Backend rule. The tests drive the pages with synthetic drags, clicks and looper idling, and
 * compare the example text view with an admin card computed from the server's current orders. They
 * cover sub-layout placement, pull-to-refresh, finishing after a swipe or a back click, retry
 * after a failed load, image loading, and list paging.
 */
package com.prinevel.businessframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.prinevel.businessframework.component.CompatScrollView;
import com.prinevel.businessframework.example.ExampleBusinessActivity;
import com.prinevel.businessframework.example.ExampleIntegratedActivity;
import com.prinevel.businessframework.example.ExampleIntegratedFragmentActivity;
import com.prinevel.businessframework.example.ExampleListBusinessActivity;
import com.prinevel.businessframework.example.ExampleRefreshLoadingActivity;
import com.prinevel.businessframework.example.ExampleSubAppActivity;
import com.prinevel.gzcollagesystemmanager.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The page templates, each through an example page of a caller's, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageTemplatesTest {
    @Rule
    public Backend backend = new Backend();

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** A finger's drag over view from (x0, y0) to (x1, y1), 10 steps 10 ms apart. */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        // All events share down time t. The moves go out at t+10 through t+100 and the up at
        // t+110. Example: a drag from y 60 to 400 moves to 94 on its first step.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Waits for text to show in the page's text view, drawing a frame each round (animations run in draw). */
    private static void waitForText(Activity page, String text) {
        View decor = page.getWindow().getDecorView();
        // The bitmap is sized to the decor, so the page must already be laid out. A zero width or
        // height would make createBitmap throw.
        Bitmap frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Every check draws the whole decor into the bitmap, so draw-driven animations advance
        // between checks.
        Backend.waitFor(() -> {
            decor.draw(new Canvas(frame));
            return text(page, R.id.tv_example_text).equals(text);
        });
    }

    private static CompatScrollView scrollView(Activity page) {
        View v = page.findViewById(R.id.fl_sub_layout);
        // The sub layout's first child is taken to be the CompatScrollView, and the cast fails if
        // it is not.
        return (CompatScrollView) ((ViewGroup) v).getChildAt(0);
    }

    /** The orders waiting for admin 1's dispatch in the stand-in's store. */
    private int pending() {
        int n = 0;
        for (com.google.gson.JsonElement e : backend.server.list("orders")) {
            String state = e.getAsJsonObject().get("rawState").getAsString();
            // An order counts when its rawState is "0" or "1" and its community is "3". Both
            // values are read as strings.
            n += (state.equals("0") || state.equals("1"))
                    && e.getAsJsonObject().get("community").getAsString().equals("3") ? 1 : 0;
        }
        return n;
    }

    private String adminCard() {
        // The expected card text is built from the server's current count, so the assertions
        // follow whatever orders the store holds.
        return "王管理: " + pending() + " 待派单";
    }

    @Test
    public void integratedPageShowsItsLayoutInTheFacadeRefreshesOnPullAndClosesOnSwipe() {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out.
        ExampleIntegratedActivity page = Robolectric.buildActivity(ExampleIntegratedActivity.class).setup().get();
        View facadeTitle = page.findViewById(R.id.ll_title_left);
        assertNotNull(facadeTitle);
        assertTrue(isInside(page.findViewById(R.id.tv_example_text), page.findViewById(R.id.fl_sub_layout)));
        // Before any refresh, the text view still holds its initial text.
        assertEquals("下拉刷新", text(page, R.id.tv_example_text));

        int[] at = new int[2];
        // The drag is sent to the decor view, so it needs window coordinates. It starts 60 px
        // below the scroll view's top and pulls 340 px down.
        scrollView(page).getLocationInWindow(at);
        drag(page.getWindow().getDecorView(), 100, at[1] + 60, 100, at[1] + 400);
        waitForText(page, adminCard());

        View root = ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // A horizontal drag from x 5 to 300 on the content root starts at the left edge, which
        // starts the swipe back.
        drag(root, 5, 200, 300, 200);
        // The page has not finished yet: finishing waits for the slide-off, which only runs while
        // the main looper advances.
        assertFalse(page.isFinishing());
        // Advancing the paused main looper by one second lets the slide-off complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(page.isFinishing());
    }

    @Test
    public void swipeBackPagesFillTheScreenAtRest() {
        for (Activity page : new Activity[] {
                Robolectric.buildActivity(ExampleIntegratedActivity.class).setup().get(),
                Robolectric.buildActivity(ExampleIntegratedFragmentActivity.class).setup().get() }) {
            int[] at = new int[2];
            page.findViewById(R.id.fl_sub_layout).getLocationOnScreen(at);
            // At rest, the sub layout must sit at screen x 0, with no leftover swipe offset.
            assertEquals(0, at[0]);
        }
    }

    @Test
    public void integratedPageFinishesAfterSlidingOff() {
        ExampleIntegratedActivity page = Robolectric.buildActivity(ExampleIntegratedActivity.class).setup().get();
        // Clicking the title's left area starts the same slide-off as a swipe, so finishing again
        // needs the looper to advance.
        page.findViewById(R.id.ll_title_left).performClick();
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(page.isFinishing());
    }

    @Test
    public void networkActionLoadsIntoTheSubLayoutAndRetriesAfterAFailure() {
        // With a failure status of 500 set, the page's first load fails and the error view
        // replaces the loader.
        backend.server.setFailStatus(500);
        ExampleIntegratedFragmentActivity page = Robolectric.buildActivity(ExampleIntegratedFragmentActivity.class).setup().get();
        ViewGroup sub = page.findViewById(R.id.fl_sub_layout);
        // The wait ends when the loading view has left the sub layout.
        Backend.waitFor(() -> sub.findViewById(com.prinevel.gzcollagesystemmanager.R.id.id_loading_view) == null);
        // The error view is taken as the sub layout's last child. The assert checks that it is a
        // direct child and not the scroll view.
        View retry = sub.getChildAt(sub.getChildCount() - 1);
        assertTrue(retry.getParent() == sub && retry != page.getCompatScrollView());
        // Failures are turned off before the retry, so the retried request succeeds.
        backend.server.setFailStatus(0);
        retry.performClick();
        Backend.waitFor(() -> text(page, R.id.tv_example_text).equals(adminCard()));
        // After a successful retry, the error view is gone and only the scroll view remains.
        assertEquals(1, sub.getChildCount());
    }

    @Test
    public void refreshLoadingPageShowsItsLayoutAndRefreshesOnPull() {
        ExampleRefreshLoadingActivity page = Robolectric.buildActivity(ExampleRefreshLoadingActivity.class).setup().get();
        assertTrue(isInside(page.findViewById(R.id.tv_example_text), page.findViewById(R.id.fl_sub_layout)));
        // This drag goes to the scroll view itself, so its coordinates are local: a 340 px pull
        // from y 60.
        drag(scrollView(page), 100, 60, 100, 400);
        waitForText(page, adminCard());
    }

    @Test
    public void subAppPageShowsTheStandInsImage() {
        ExampleSubAppActivity page = Robolectric.buildActivity(ExampleSubAppActivity.class).setup().get();
        android.widget.ImageView image = page.findViewById(R.id.iv_example_image);
        // The wait lasts until a 24 px wide bitmap arrives, because an earlier drawable could be a
        // placeholder of another kind.
        Backend.waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 24);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The served image is 24 by 16, so the height confirms the whole image was decoded.
        assertEquals(16, bitmap.getHeight());
    }

    @Test
    public void businessPageSendsItsRequestOnOpenAndShowsTheReply() {
        ExampleBusinessActivity page = Robolectric.buildActivity(ExampleBusinessActivity.class).setup().get();
        assertEquals("我的信息", text(page, com.prinevel.gzcollagesystemmanager.R.id.tv_title_middle));
        Backend.waitFor(() -> text(page, R.id.tv_example_text).equals(adminCard()));
        // Once the reply is shown, the loading view is removed from the page.
        assertNull(page.findViewById(com.prinevel.gzcollagesystemmanager.R.id.id_loading_view));
        page.findViewById(R.id.ll_title_left).performClick();
        // On this page the back click finishes at once, unlike the swipe-back pages, which need
        // the looper to advance.
        assertTrue(page.isFinishing());
    }

    @Test
    public void listBusinessPageListsTheRowsAndLoadsTheNextPage() {
        ExampleListBusinessActivity page = Robolectric.buildActivity(ExampleListBusinessActivity.class).setup().get();
        // The rows are filled asynchronously, so the test waits until the first page arrives.
        Backend.waitFor(() -> !page.rows.isEmpty());
        // The first page holds at most 12 rows. Example: with 20 pending orders, 12 rows load.
        assertEquals(Math.min(12, pending()), page.rows.size());
        // The adapter holds two items besides the rows. The last one is the footer, whose click
        // asks for the next page.
        assertEquals(page.rows.size() + 2, page.listView.getAdapter().getCount());
        ListAdapter list = page.listView.getAdapter();
        list.getView(list.getCount() - 1, null, page.listView).performClick();
        // The wait lasts until every pending order is listed after the footer click.
        Backend.waitFor(() -> page.rows.size() == pending());
    }

    private static boolean isInside(View child, View parent) {
        // The walk climbs through parents that are Views and stops at the first parent that is not
        // a View, such as the view root.
        for (View v = child; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == parent) {
                return true;
            }
        }
        return false;
    }
}
