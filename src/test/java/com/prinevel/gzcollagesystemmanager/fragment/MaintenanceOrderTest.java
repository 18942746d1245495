/*
 * Exercises the all-orders screen reached from the side menu: a tab fragment holding four list
 * pages, with paging, pull refresh, the filter dialog and the per-row trace button. open writes
 * the admin's preferences, builds the main activity, goes through the menu dialog, and waits for
 * the first page to load. The tests compose page, tap, next, pick and date. Expected counts come
 * from the Backend rule's orders records through count, so assertions follow the seeded data; a
 * page holds at most 12 rows.
 */
package com.prinevel.gzcollagesystemmanager.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinevel.gzcollagesystemmanager.Backend;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.MyCampusManagerMainActivity;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import unnamed.AdminPrefs;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceOrderTest {
    @Rule
    public Backend backend = new Backend();
    /**
     * Set by each test from open.
     */
    MaintenanceOrderFragment tabs;

    /** Signed in as admin 1 of community 3, opens "全部工单" from the side menu. */
    public static MaintenanceOrderFragment open(ActivityController<MyCampusManagerMainActivity>[] host, String adminType) {
        // The admin values are written before buildActivity, so setup already finds a signed-in
        // admin of community 3.
        Context app = RuntimeEnvironment.getApplication();
        String[][] admin = {{"id", "1"}, {"name", "王管理"}, {"communityId", "3"}, {"communityName", "东校区"}, {"adminType", adminType}};
        for (String[] kv : admin) {
            AdminPrefs.saveValue(app, kv[0], kv[1]);
        }
        // host is a one-element array used as an out parameter, so tests keep the controller to
        // pause, resume or recreate the activity.
        host[0] = Robolectric.buildActivity(MyCampusManagerMainActivity.class).setup();
        MyCampusManagerMainActivity main = host[0].get();
        // The title's left button opens the menu dialog, and its total-orders row swaps in
        // MaintenanceOrderFragment.
        tap(main.findViewById(R.id.ll_title_left));
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_totalOrder_myCampusMainActivity).performClick();
        // The fragment swap is not immediate, so the lookup waits for the right type.
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_change_page) instanceof MaintenanceOrderFragment);
        MaintenanceOrderFragment tabs = (MaintenanceOrderFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_change_page);
        // Returns only once page 0 has rows, so callers can read its list at once.
        Backend.waitFor(() -> page(tabs, 0).mSendOrderHistoryMode.size() > 0);
        return tabs;
    }

    public static TotalMaintenanceOrderFragment page(MaintenanceOrderFragment tabs, int i) {
        // mDtaLoadingCallbackArr holds the tab pages in tab order; index 0 is the all-types page.
        return (TotalMaintenanceOrderFragment) tabs.mDtaLoadingCallbackArr.get(i);
    }

    /** A tap after the screens' one-second double-tap guard. */
    public static void tap(View view) {
        try {
            // 1010 ms clears the one-second guard, and the pause is taken before every tap.
            Thread.sleep(1010);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // performClick returns false when the view has no click listener, so a dead control fails
        // here.
        assertTrue(view.performClick());
    }

    /**
     * Counts only orders of community "3", the community open signs into, that also satisfy
     * `which`.
     */
    int count(Predicate<JsonObject> which) {
        int n = 0;
        for (JsonElement e : backend.server.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            n += "3".equals(o.get("community").getAsString()) && which.test(o) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void eachTabListsItsTypePagesAndRefreshes() {
        @SuppressWarnings("unchecked") ActivityController<MyCampusManagerMainActivity>[] host = new ActivityController[1];
        tabs = open(host, "1");
        int[] tabIds = {R.id.rl_all_mainTenance_order, R.id.rl_repair_mainTenance_order, R.id.rl_clean_mainTenance_order,
                R.id.rl_green_mainTenance_order};
        String[] types = {"", "1", "2", "3"};
        // Back from another screen: every page refreshes, the unselected ones too.
        host[0].pause().resume();
        // All four pages must finish their refresh before the tabs are checked one by one.
        for (int i = 0; i < 4; i++) {
            TotalMaintenanceOrderFragment list = page(tabs, i);
            Backend.waitFor(() -> !list.mNetworkStateController.isBusy());
        }
        for (int i = 0; i < 4; i++) {
            String type = types[i];
            // An empty type matches every order; otherwise the order's maintainOrderType must
            // equal the tab's code.
            int total = count(o -> type.isEmpty() || type.equals(o.get("maintainOrderType").getAsString()));
            tap(tabs.getView().findViewById(tabIds[i]));
            TotalMaintenanceOrderFragment list = page(tabs, i);
            Backend.waitFor(() -> list.mNetworkStateController.isLoaded() && !list.mNetworkStateController.isBusy());
            // The first page is capped at 12 rows: for example, 20 matching orders give 12 rows
            // and 5 give 5.
            assertEquals(Math.min(12, total), list.mSendOrderHistoryMode.size());
            for (SendOrderHistoryMode order : list.mSendOrderHistoryMode) {
                // The expected label is taken by the same index i, so tab 1 must show only the
                // label at index 1, and so on.
                assertTrue(type.isEmpty() || order.getMaintainOrderTypeStr().equals(new String[] {"", "维修", "保洁", "绿化"}[i]));
            }
        }
        TotalMaintenanceOrderFragment all = page(tabs, 0);
        tap(tabs.getView().findViewById(R.id.rl_all_mainTenance_order));
        int total = count(o -> true);
        assertTrue(total > 12);
        // Load more by the list's footer, then a pull refresh replaces the rows with page 1 again.
        ListView lv = all.lv_order;
        // The adapter's last view is the footer; tapping it loads the next page, which must bring
        // the list to the full total.
        tap(lv.getAdapter().getView(lv.getAdapter().getCount() - 1, null, lv));
        Backend.waitFor(() -> all.mSendOrderHistoryMode.size() == total);
        // Marking order 101 deleted on the server makes the refresh return page 1 again, with a
        // total one lower, and a further load-more then ends at total - 1.
        backend.server.find("orders", "id", "101").addProperty("isDel", "1");
        all.onRefresh();
        Backend.waitFor(() -> all.mSendOrderHistoryMode.size() == 12);
        assertEquals(total - 1, all.mNetworkStateController.getTotalSize());
        tap(lv.getAdapter().getView(lv.getAdapter().getCount() - 1, null, lv));
        Backend.waitFor(() -> all.mSendOrderHistoryMode.size() == total - 1);
        // Rotated: the activity is recreated after its state was saved and opens on its main page.
        host[0].recreate();
        assertTrue(host[0].get().getSupportFragmentManager().findFragmentById(R.id.fragment_change_page) instanceof MainPageFragment);
    }

    public static Dialog next(Dialog before) {
        // Dialogs open asynchronously; waiting for one that differs from `before` and is showing
        // avoids returning the dialog already on screen.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a row of the filter dialog and picks the option named name from the list it opens. */
    static void pick(Dialog filter, int row, String name) {
        tap(filter.findViewById(row));
        Dialog list = next(filter);
        // Each option row is a TextView, matched by its exact text; clicking a match must close
        // the list dialog.
        ListView options = (ListView) list.findViewById(R.id.xlv_page_content);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            View item = options.getAdapter().getView(i, null, options);
            if (((android.widget.TextView) item).getText().toString().equals(name)) {
                options.performItemClick(item, i, i);
                assertTrue(!list.isShowing());
                return;
            }
        }
        // Reached only when no row carries the wanted text.
        throw new AssertionError(name + " not offered");
    }

    static void date(Dialog filter, int button, int day) {
        tap(filter.findViewById(button));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) next(filter);
        // DatePicker months count from zero, so 4 is May; the filter uses 1 to 31 May 2016.
        picker.updateDate(2016, 4, day);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theFilterNarrowsTheListAndResetClearsIt() {
        @SuppressWarnings("unchecked") ActivityController<MyCampusManagerMainActivity>[] host = new ActivityController[1];
        tabs = open(host, "1");
        TotalMaintenanceOrderFragment all = page(tabs, 0);
        tap(tabs.getView().findViewById(R.id.tv_title_right));
        Dialog filter = ShadowDialog.getLatestDialog();
        // Rows that depend on another refuse until it is chosen.
        tap(filter.findViewById(R.id.rl_subordinateRegion_filterDialog));
        assertEquals("请选择区域类型", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        pick(filter, R.id.rl_regionType_filterDialog, "教学楼区");
        pick(filter, R.id.rl_subordinateRegion_filterDialog, "A区");
        pick(filter, R.id.rl_subordinateBuilding_filterDialog, "2栋");
        pick(filter, R.id.rl_equipmentName_filterDialog, "灯管");
        pick(filter, R.id.rl_status_filterDialog, "待处理");
        date(filter, R.id.btn_startTime_filterDialog, 1);
        date(filter, R.id.btn_endTime_filterDialog, 31);
        ((android.widget.EditText) filter.findViewById(R.id.et_roomNumber_filterDialog)).setText("102");
        tap(filter.findViewById(R.id.btn_confirm_filterDialog));
        // The combined filter narrows the list to exactly one order, 101.
        Backend.waitFor(() -> all.mSendOrderHistoryMode.size() == 1);
        assertEquals("101", all.mSendOrderHistoryMode.get(0).getId());

        tap(tabs.getView().findViewById(R.id.tv_title_right));
        // Reopening the filter gives a new dialog, so next waits for one other than the first.
        Dialog again = next(filter);
        tap(again.findViewById(R.id.btn_reset_filterDialog));
        tap(again.findViewById(R.id.btn_confirm_filterDialog));
        // After a reset and confirm, the list returns to a full first page and the reported total
        // equals every community-3 order.
        Backend.waitFor(() -> all.mSendOrderHistoryMode.size() == 12);
        assertEquals(count(o -> true), all.mNetworkStateController.getTotalSize());
    }

    @Test
    public void theTraceButtonOpensWhatTheStandInRecorded() {
        @SuppressWarnings("unchecked") ActivityController<MyCampusManagerMainActivity>[] host = new ActivityController[1];
        tabs = open(host, "1");
        TotalMaintenanceOrderFragment all = page(tabs, 0);
        ListView lv = all.lv_order;
        int row = -1;
        for (int i = 0; i < all.mSendOrderHistoryMode.size(); i++) {
            // Keeps the last index whose id is "120"; row stays -1 if order 120 is not loaded.
            row = "120".equals(all.mSendOrderHistoryMode.get(i).getId()) ? i : row;
        }
        // Builds the row from the adapter and clicks its trace button directly, without a laid-out
        // list.
        View view = all.adapter.getView(row, null, lv);
        view.findViewById(R.id.btn_orderTrack_mySendOrderHistory).performClick();
        // The trace is fetched before anything starts; peekNextStartedActivity waits without
        // taking the intent off the queue.
        Backend.waitFor(() -> shadowOf(host[0].get()).peekNextStartedActivity() != null);
        Intent trace = shadowOf(host[0].get()).getNextStartedActivity();
        java.util.List<?> steps = (java.util.List<?>) trace.getSerializableExtra("mMaintainTraceModeList");
        int recorded = 0;
        for (JsonElement e : backend.server.list("traces")) {
            recorded += "120".equals(e.getAsJsonObject().get("id").getAsString()) ? 1 : 0;
        }
        // The steps passed on must match, one for one, the server's trace records for order 120.
        assertEquals(recorded, steps.size());
        assertEquals("WX20160020", trace.getStringExtra("orderID"));

        // An order with no trace: the stand-in answers "2" and the list says so.
        String last = all.mSendOrderHistoryMode.get(all.mSendOrderHistoryMode.size() - 1).getId();
        // Gson's asList is a live view, so removeIf deletes that order's traces from the server's
        // array itself.
        backend.server.list("traces").asList().removeIf(e -> last.equals(e.getAsJsonObject().get("id").getAsString()));
        // Saved so next waits for the dialog this click opens rather than one already shown.
        Dialog before = ShadowDialog.getLatestDialog();
        all.adapter.getView(all.mSendOrderHistoryMode.size() - 1, null, lv)
                .findViewById(R.id.btn_orderTrack_mySendOrderHistory).performClick();
        Dialog none = next(before);
        assertEquals("暂无维修订单跟踪信息喔..", ((android.widget.TextView) none.findViewById(R.id.txt_msg)).getText().toString());
    }
}
