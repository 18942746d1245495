/*
 * Checks the admin's dispatch history. SendOrdeFragmentTest's helper signs in as admin 1, the host
 * then switches to the history fragment, and the test polls until five rows arrive. It then checks
 * that a refresh replaces rows rather than appending them, which text each row shows for the order
 * number and state, and that the trace button launches OrderStateListActivity carrying the order
 * id and its trace steps.
 */
package com.prinevel.gzcollagesystemmanager.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.Backend;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.MyCampusManagerMainActivity;
import com.prinevel.gzcollagesystemmanager.activity.OrderStateListActivity;
import com.prinevel.gzcollagesystemmanager.mode.MaintainTraceMode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** My dispatch history: what I dispatched, with its state, and its trace. */
@RunWith(RobolectricTestRunner.class)
public class MySendOrdeHistoryFragmentTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void historyListsMyDispatchedOrdersWithStateAndTrace() {
        MyCampusManagerMainActivity host = SendOrdeFragmentTest.open("1", "1", "王管理");
        // The helper left the pending-dispatch page showing, and this call replaces it in the same
        // container before the lookup.
        host.MySendOrdeHistoryFragment();
        shadowOf(Looper.getMainLooper()).idle();
        MySendOrdeHistoryFragment page = (MySendOrdeHistoryFragment) host.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_change_page);
        Backend.waitFor(() -> page.mSendOrderHistoryMode.size() == 5 && !page.mNetworkStateController.isRequesting());
        page.onRefresh();
        Backend.waitFor(() -> !page.mNetworkStateController.isRequesting());
        // Still 5 after the refresh, so the reload replaced the rows rather than appending a
        // second copy.
        assertEquals(5, page.mSendOrderHistoryMode.size());
        // Position 0 holds the newest order and position 4 the oldest, which is still waiting to
        // be accepted.
        View newest = page.adapter.getView(0, null, page.lv_order);
        assertEquals("NO：WX20160021", ((TextView) newest.findViewById(R.id.tv_orderNo_snedOrder)).getText().toString());
        assertEquals("已关闭", ((TextView) newest.findViewById(R.id.btn_orderState_mySendOrderHistory)).getText().toString());
        View waiting = page.adapter.getView(4, null, page.lv_order);
        assertEquals("待受理", ((TextView) waiting.findViewById(R.id.btn_orderState_mySendOrderHistory)).getText().toString());

        newest.findViewById(R.id.btn_orderTrack_mySendOrderHistory).performClick();
        // The trace data is fetched before the next activity starts, so the test polls with peek,
        // which leaves the intent queued, and only then takes it.
        Backend.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent trace = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderStateListActivity.class.getName(), trace.getComponent().getClassName());
        assertEquals("WX20160021", trace.getStringExtra("orderID"));
        @SuppressWarnings("unchecked")
        ArrayList<MaintainTraceMode> steps = (ArrayList<MaintainTraceMode>) trace.getSerializableExtra("mMaintainTraceModeList");
        assertEquals(3, steps.size());
        assertEquals("关闭", steps.get(2).getStateName());
    }
}
