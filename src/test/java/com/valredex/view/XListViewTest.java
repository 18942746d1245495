/*
 * Builds an XListView with a two-item adapter inside a plain activity and counts its listener
 * callbacks in two fields. Pulls are sent as synthetic touch sequences, and load-more as clicks on
 * the footer view. The tests check that pulls and loads fire once per gesture, stay locked until
 * the matching stop call, and stop when disabled.
 */
package com.valredex.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.XListViewListener;

@RunWith(RobolectricTestRunner.class)
public class XListViewTest {
    /**
     * JUnit makes a new instance per test, so both counters start at 0 in each test.
     */
    private int refreshes, loads;

    private XListView list() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XListView list = new XListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
        list.setXListViewListener(new XListViewListener() {
            public void onRefresh() { refreshes++; }
            public void onLoadMore() { loads++; }
        });
        activity.setContentView(list);
        // Measuring and laying out at 480 by 800 gives the list a real size before touch events
        // are sent.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static void drag(XListView list, float from, float to) {
        // All events share one timestamp. Each drag sends down, a midway move, a final move and
        // up, so the list sees a pull of to minus from pixels.
        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, from, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, (from + to) / 2, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, to, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, to, 0));
    }

    @Test
    public void aLongPullRefreshesOnceUntilStoppedAShortOneDoesNot() {
        XListView list = list();
        // A 30-pixel pull does not refresh; a 600-pixel one does.
        drag(list, 100, 130);
        assertEquals(0, refreshes);
        drag(list, 100, 700);
        // While a refresh is running, a second long pull does not call onRefresh again, so the
        // count stays at 1.
        drag(list, 100, 700);
        assertEquals(1, refreshes);
        // stopRefresh ends the running refresh, so the next long pull counts again.
        list.stopRefresh();
        drag(list, 100, 700);
        assertEquals(2, refreshes);
        list.setPullRefreshEnable(false);
        drag(list, 100, 700);
        assertEquals(2, refreshes);
    }

    @Test
    public void theFooterLoadsMoreOnlyWhileEnabledAndNotLoading() {
        XListView list = list();
        // The footer is the adapter's last position, beyond the two data items.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        footer.performClick();
        assertEquals(0, loads);
        list.setPullLoadEnable(true);
        footer.performClick();
        // Once enabled, the first click starts loading and the second click arrives during it, so
        // the count stays at 1 until stopLoadMore.
        footer.performClick();
        assertEquals(1, loads);
        list.stopLoadMore();
        footer.performClick();
        assertEquals(2, loads);
    }
}
