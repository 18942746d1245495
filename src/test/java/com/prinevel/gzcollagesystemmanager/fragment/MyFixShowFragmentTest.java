/*
 * Drives the repairman's in-process order list end to end: orders on the Backend rule's server are
 * reassigned to repairman 2, the sign-in preferences are written, the host activity is built, and
 * the fragment is opened and polled until its rows settle. The shared static helpers fix the order
 * every test must keep: edit the server, sign in, open, then act. Paging and the order-number
 * filter are checked first. A refusal and a finished repair then go through
 * ConfigueFixStateActivity, and the test confirms that the finished order leaves this list and
 * shows up in the history fragment.
 */
package com.prinevel.gzcollagesystemmanager.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinevel.gzcollagesystemmanager.Backend;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.ConfigueFixStateActivity;
import com.prinevel.gzcollagesystemmanager.activity.MyCampusManagerMainActivity;
import com.prinevel.gzcollagesystemmanager.mode.FixOrderListMode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import unnamed.AdminPrefs;

/** A repairman's orders in process: list, pages, filter; refuse one, finish another. */
@RunWith(RobolectricTestRunner.class)
public class MyFixShowFragmentTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own Backend and
     * its own server records.
     */
    @Rule
    public Backend backend = new Backend();

    /** Signed in as repairman 2 (李师傅) of community 3. */
    public static MyCampusManagerMainActivity signIn() {
        Context context = RuntimeEnvironment.getApplication();
        // These keys are all written before the activity is built, so they are in place whenever
        // the host reads them; a later call writes the same keys again.
        String[][] prefs = {{"id", "2"}, {"adminType", "2"}, {"name", "李师傅"}, {"userName", "repair"},
                {"communityId", "3"}, {"communityName", "东校区"}, {"parent", "1"}};
        for (String[] pref : prefs) {
            AdminPrefs.saveValue(context, pref[0], pref[1]);
        }
        // setup() runs the activity through create, start and resume, so its views and fragment
        // container exist when it is returned.
        return Robolectric.buildActivity(MyCampusManagerMainActivity.class).setup().get();
    }

    /** Orders first..last of the seed, dispatched to repairman 2 and accepted (rawState 3). */
    public static void dispatchToRepairman(BackendServer server, int first, int last, String state) {
        // The range is inclusive: 101 to 113 edits 13 orders, and 118 to 118 edits only one. Tests
        // call this before signIn so the edits are on the server before the first list request.
        for (int id = first; id <= last; id++) {
            JsonObject o = server.find("orders", "id", String.valueOf(id));
            o.addProperty("rawState", state);
            o.addProperty("rawAccept", "2");
            o.addProperty("rawIsAccept", "0");
        }
    }

    /**
     * Switches the host to the fix-order page and idles the main looper so the fragment
     * transaction commits before the lookup. It then waits for both the expected row count and no
     * request in flight, so the page is fully settled when returned.
     */
    public static MyFixShowFragment open(MyCampusManagerMainActivity host, int rows) {
        host.MyFixOrderFragment();
        shadowOf(Looper.getMainLooper()).idle();
        MyFixShowFragment page = (MyFixShowFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_change_page);
        Backend.waitFor(() -> page.mFixOrderListMode.size() == rows && !page.mNetworkStateController.isRequesting());
        return page;
    }

    /**
     * Linear search over the loaded rows by id. It returns null when the id is not loaded, in
     * which case indexOf on that null gives -1.
     */
    static FixOrderListMode row(MyFixShowFragment page, String id) {
        for (FixOrderListMode o : page.mFixOrderListMode) {
            if (o.getId().equals(id)) {
                return o;
            }
        }
        return null;
    }

    /**
     * The tall screen qualifier gives the window more height than the filter dialog needs, and the
     * dialog-height assertion below depends on that.
     */
    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    public void myOrdersInProcessListPageAndFilter() {
        // Together with the one order the seed already gives repairman 2, the server reports 14 in
        // total, and the first page shows 12 of them.
        dispatchToRepairman(backend.server, 101, 113, "3");
        MyCampusManagerMainActivity host = signIn();
        MyFixShowFragment page = open(host, 12);
        assertEquals(14, page.mNetworkStateController.getTotalSize());
        View first = page.adapter.getView(0, null, page.lv_order);
        assertEquals("NO：WX20160019", ((TextView) first.findViewById(R.id.tv_orderNo_snedOrder)).getText().toString());
        assertEquals("维修中", ((TextView) first.findViewById(R.id.tv_maintainOrderTypeStr_snedOrder)).getText().toString());
        // The last adapter position is the load-more footer; clicking it appends the second page,
        // taking the list from 12 to all 14 rows.
        page.lv_order.getAdapter().getView(page.lv_order.getAdapter().getCount() - 1, null, page.lv_order).performClick();
        Backend.waitFor(() -> page.mFixOrderListMode.size() == 14 && !page.mNetworkStateController.isRequesting());
        // A refresh starts again from the first page, so the list drops back to 12 rows instead of
        // keeping the appended page.
        page.onRefresh();
        Backend.waitFor(() -> !page.mNetworkStateController.isRequesting());
        assertEquals(12, page.mFixOrderListMode.size());

        host.findViewById(R.id.tv_title_right).performClick();
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        // Idling lets the dialog lay out before any heights are read; without it both heights
        // could still be unmeasured.
        shadowOf(Looper.getMainLooper()).idle();
        // On a screen taller than the filter, the dialog floats at its content's height over the list.
        assertEquals(filter.findViewById(R.id.ll_main_layer).getHeight(), filter.getWindow().getDecorView().getHeight());
        ((EditText) filter.findViewById(R.id.et_order_num)).setText("WX2016000");
        // Confirming the filter reloads the page with the order-number text, and the server's
        // total follows the filter, shrinking to 9 along with the rows.
        filter.findViewById(R.id.btn_confirm_filterDialog).performClick();
        Backend.waitFor(() -> page.mFixOrderListMode.size() == 9 && !page.mNetworkStateController.isRequesting());
        assertEquals(9, page.mNetworkStateController.getTotalSize());
    }

    @Test
    public void refuseAnOrderAndFinishAnother() {
        // Only order 118 is moved here; with the seed's order 119 the page opens with exactly two
        // rows.
        dispatchToRepairman(backend.server, 118, 118, "3");
        MyCampusManagerMainActivity host = signIn();
        MyFixShowFragment page = open(host, 2);
        // refuse order 118 from its row
        int at = page.mFixOrderListMode.indexOf(row(page, "118"));
        // The row's state button does not open a screen itself. It starts ConfigueFixStateActivity
        // with isRefuse set, and Robolectric only records that intent, so the test builds the
        // activity from it.
        page.adapter.getView(at, null, page.lv_order).findViewById(R.id.btn_orderState_mySendOrderHistory).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("isRefuse", false));
        ConfigueFixStateActivity refuse = Robolectric.buildActivity(ConfigueFixStateActivity.class, intent).setup().get();
        refuse.findViewById(R.id.tv_title_right).performClick();
        // An empty reason gives only a toast and sends nothing, so the order is still unchanged at
        // this point.
        assertEquals("请先填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) refuse.findViewById(R.id.et_content)).setText("不属于我的片区");
        refuse.findViewById(R.id.tv_title_right).performClick();
        // Finishing marks the server's reply; only after that is the order's rawState read,
        // expecting 1.
        Backend.waitFor(refuse::isFinishing);
        assertEquals("1", backend.server.find("orders", "id", "118").get("rawState").getAsString());

        // set order 119 repaired: it leaves the list and is finished
        ConfigueFixStateActivity state = Robolectric.buildActivity(ConfigueFixStateActivity.class,
                new Intent().putExtra("mFixOrderListMode", row(page, "119"))).setup().get();
        ((EditText) state.findViewById(R.id.et_content)).setText("已更换灯管");
        state.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请先选择订单的状态", ShadowToast.getTextOfLatestToast());
        try {
            // The rejected submit tap just before this started the throttle's guard; without the
            // pause the next tap would be swallowed.
            Thread.sleep(1010); // past ClickThrottle's double-tap guard
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        state.findViewById(R.id.ll_choose).performClick();
        // The first radio option is the one whose label the next line expects in the chooser
        // field.
        ShadowDialog.getLatestDialog().findViewById(R.id.rdBtn1).performClick();
        assertEquals("维修完成", ((TextView) state.findViewById(R.id.tv_choose_type)).getText().toString());
        state.findViewById(R.id.tv_title_right).performClick();
        Backend.waitFor(state::isFinishing);
        assertEquals("5", backend.server.find("orders", "id", "119").get("rawState").getAsString());
        // Both status changes append trace records, so one text search of the whole list covers
        // the refusal label, its reason and the completion.
        String traces = backend.server.list("traces").toString();
        assertTrue(traces.contains("拒绝受理") && traces.contains("不属于我的片区") && traces.contains("维修完成"));

        page.onRefresh();
        // After the refusal and the completion, this repairman has no in-process orders left, and
        // the server's total drops to 0 as well.
        Backend.waitFor(() -> page.mFixOrderListMode.isEmpty() && !page.mNetworkStateController.isRequesting());
        assertEquals(0, page.mNetworkStateController.getTotalSize());
        host.MyFixHistoryFragment();
        shadowOf(Looper.getMainLooper()).idle();
        // The history page replaces the fix list in the same container, so the old page reference
        // is stale from here on.
        MyFixHistoryFragment done = (MyFixHistoryFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_change_page);
        // History has two rows, and the newly finished order 119 comes first.
        Backend.waitFor(() -> done.mSendOrderHistoryMode.size() == 2 && !done.mNetworkStateController.isLoading());
        assertEquals("119", done.mSendOrderHistoryMode.get(0).getId());
    }
}
