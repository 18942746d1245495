/*
 * Checks two history pages of the main activity for a signed-in repairman: finished orders and
 * visit records. Each test switches the host's fragment by calling its method directly. It then
 * runs the main looper so the switch commits, and waits for a first page of 12 rows from the
 * Backend rule's server. Then it loads the rest through the footer and pull-refreshes back to one
 * page. It follows a row to its trace or detail through the intent the host captured.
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
import com.prinevel.gzcollagesystemmanager.activity.HandleOrderdetailsActivity;
import com.prinevel.gzcollagesystemmanager.activity.MyCampusManagerMainActivity;
import com.prinevel.gzcollagesystemmanager.activity.OrderStateListActivity;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My finished orders and my visit records: pages, the totals the stand-in reports, trace and detail. */
@RunWith(RobolectricTestRunner.class)
public class MyFixHistoryFragmentTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void finishedOrdersListPageWithTraceAndDetail() {
        // Seeds the backend through the helper shared with MyFixShowFragmentTest, before signing
        // in, so the first load already sees the finished orders.
        MyFixShowFragmentTest.dispatchToRepairman(backend.server, 101, 112, "5");
        MyCampusManagerMainActivity host = MyFixShowFragmentTest.signIn();
        host.MyFixHistoryFragment();
        // Runs pending main-thread work so the fragment switch has committed before
        // findFragmentById.
        shadowOf(Looper.getMainLooper()).idle();
        MyFixHistoryFragment page = (MyFixHistoryFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_change_page);
        // Waits for both the full first page and the end of loading, so the total checked next is
        // settled.
        Backend.waitFor(() -> page.mSendOrderHistoryMode.size() == 12 && !page.mNetworkStateController.isLoading());
        assertEquals(13, page.mNetworkStateController.getTotalCount());
        assertEquals("120", page.mSendOrderHistoryMode.get(0).getId());
        // The adapter's last view is the load-more footer; clicking it brings the list from 12 to
        // all 13.
        page.lv_order.getAdapter().getView(page.lv_order.getAdapter().getCount() - 1, null, page.lv_order).performClick();
        Backend.waitFor(() -> page.mSendOrderHistoryMode.size() == 13 && !page.mNetworkStateController.isLoading());
        // A refresh drops the extra rows and loads page 1 again, so the list returns to 12.
        page.onRefresh();
        Backend.waitFor(() -> !page.mNetworkStateController.isLoading());
        assertEquals(12, page.mSendOrderHistoryMode.size());

        // Builds row 0 from the adapter to read its status label and trace button.
        View row = page.adapter.getView(0, null, page.lv_order);
        assertEquals("已完成", ((TextView) row.findViewById(R.id.tv_maintainOrderTypeStr_snedOrder)).getText().toString());
        assertEquals("维修跟踪", ((TextView) row.findViewById(R.id.btn_orderTrack_mySendOrderHistory)).getText().toString());
        row.findViewById(R.id.btn_orderTrack_mySendOrderHistory).performClick();
        Backend.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent trace = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderStateListActivity.class.getName(), trace.getComponent().getClassName());
        assertEquals("WX20160020", trace.getStringExtra("orderID"));
        // List position 1 is the first entry, so the detail carries order 120, the same as index
        // 0.
        page.lv_order.performItemClick(null, 1, 0);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(HandleOrderdetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("120", ((SendOrderHistoryMode) detail.getSerializableExtra("mSendOrderHistoryMode")).getId());
    }

    @Test
    public void visitRecordsListPageWithTheTotalOfPagerInfo() {
        MyCampusManagerMainActivity host = MyFixShowFragmentTest.signIn();
        host.MyBrowsingHistory();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentBrowsingHistory page = (FragmentBrowsingHistory) host.getSupportFragmentManager().findFragmentById(R.id.fragment_change_page);
        Backend.waitFor(() -> page.mSendOrderHistoryMode.size() == 12 && !page.mNetworkStateController.isLoading());
        // This page reports its total through getTotalSize, not getTotalCount; 14 rows means one
        // extra page of 2.
        assertEquals(14, page.mNetworkStateController.getTotalSize());
        assertEquals("120", page.mSendOrderHistoryMode.get(0).getId());
        page.lv_order.getAdapter().getView(page.lv_order.getAdapter().getCount() - 1, null, page.lv_order).performClick();
        Backend.waitFor(() -> page.mSendOrderHistoryMode.size() == 14 && !page.mNetworkStateController.isLoading());
        assertEquals("101", page.mSendOrderHistoryMode.get(13).getId());
        page.onRefresh();
        Backend.waitFor(() -> !page.mNetworkStateController.isLoading());
        assertEquals(12, page.mSendOrderHistoryMode.size());
        // Position 2 maps to list index 1, order 119.
        page.lv_order.performItemClick(null, 2, 0);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals("119", ((SendOrderHistoryMode) detail.getSerializableExtra("mSendOrderHistoryMode")).getId());
    }
}
