/*
 * Drives the pending-dispatch list as different admins. open writes the sign-in preferences,
 * builds the host and shows the dispatch page, and the helpers then find the current fragment,
 * wait for its rows, tap dialog options by their label and read dialog messages. A dispatch or
 * hand-back replaces the fragment, so the helpers look it up again each time instead of holding
 * one reference. The tests cover paging and refresh, choosing a type and then staff per row, the
 * hand-back reason check, which type choices each admin type gets, and the dialogs shown for
 * server reply codes.
 */
package com.prinevel.gzcollagesystemmanager.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinevel.gzcollagesystemmanager.Backend;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.MyCampusManagerMainActivity;
import com.prinevel.gzcollagesystemmanager.mode.orderDispatchMode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;

import unnamed.AdminPrefs;

/** The pending-dispatch list, driven as a manager would, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SendOrdeFragmentTest {
    @Rule
    public Backend backend = new Backend();

    /** Logs in as admin id of the given type (prefs as log-in leaves them) and opens 待派单. */
    public static MyCampusManagerMainActivity open(String id, String type, String name) {
        Context context = RuntimeEnvironment.getApplication();
        // Unlike the repairman sign-in, no userName or parent is written. Each call overwrites
        // these keys, so calling open again within one test switches the admin.
        String[][] prefs = {{"id", id}, {"adminType", type}, {"name", name}, {"communityId", "3"}, {"communityName", "东校区"}};
        for (String[] pref : prefs) {
            AdminPrefs.saveValue(context, pref[0], pref[1]);
        }
        MyCampusManagerMainActivity host = Robolectric.buildActivity(MyCampusManagerMainActivity.class).setup().get();
        // showSendOrder puts the dispatch fragment in the container, and the idle commits that
        // transaction before anyone looks it up.
        host.showSendOrder();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /**
     * Looked up again on every call, because a completed dispatch puts a new fragment instance
     * into the container.
     */
    static SendOrdeFragment page(MyCampusManagerMainActivity host) {
        return (SendOrdeFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_change_page);
    }

    static void waitLoaded(MyCampusManagerMainActivity host, int rows) {
        // Calls page(host) on every poll so the wait follows a replaced fragment. The idle check
        // keeps it from returning while a later page is still loading.
        Backend.waitFor(() -> page(host).morderDispatchModeList.size() == rows
                && !page(host).mNetworkStateController.isRequesting());
    }

    /** Taps the option of the latest dialog's list whose text is label. */
    public static void choose(String label) {
        // Only TextView children are compared, so other views in the option list are skipped. An
        // AssertionError naming the label means the latest dialog had no such option.
        ViewGroup options = ShadowDialog.getLatestDialog().findViewById(R.id.ll_type_select);
        for (int i = 0; i < options.getChildCount(); i++) {
            View option = options.getChildAt(i);
            if (option instanceof TextView && label.equals(((TextView) option).getText().toString())) {
                option.performClick();
                return;
            }
        }
        throw new AssertionError("no option " + label);
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString();
    }

    @Test
    public void listPagesOnLoadMoreAndRefreshesWithoutDuplicates() {
        MyCampusManagerMainActivity host = open("1", "1", "王管理");
        waitLoaded(host, 12);
        SendOrdeFragment page = page(host);
        View row = page.adapter.getView(0, null, page.lv_order);
        assertEquals("NO：WX20160001", ((TextView) row.findViewById(R.id.tv_orderNo_snedOrder)).getText().toString());
        assertEquals("A区 2栋 102", ((TextView) row.findViewById(R.id.tv_address_sendOrder)).getText().toString());
        // the footer of the list: load more
        page.lv_order.getAdapter().getView(page.lv_order.getAdapter().getCount() - 1, null, page.lv_order).performClick();
        waitLoaded(host, 16);
        page.onRefresh();
        waitLoaded(host, 12);
        // Counting distinct ids shows the refresh cleared the appended rows: 12 distinct ids among
        // 12 rows means no duplicates.
        HashSet<String> ids = new HashSet<String>();
        for (orderDispatchMode order : page.morderDispatchModeList) {
            ids.add(order.getId());
        }
        assertEquals(12, ids.size());
        assertTrue(ids.contains("101"));
        // the title's 分类 opens the side menu
        page.getView().findViewById(R.id.tv_title_right).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dispatchToARepairmanOfTheChosenTypeTakesTheOrderOffTheList() {
        MyCampusManagerMainActivity host = open("1", "1", "王管理");
        waitLoaded(host, 12);
        SendOrdeFragment page = page(host);
        View row = page.adapter.getView(0, null, page.lv_order);
        row.findViewById(R.id.btn_selectMaintenanceMan_sendOrder).performClick();
        // Picking staff before a dispatch type only toasts; the staff request needs the type
        // first.
        assertEquals("请选择派发类型", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.btn_sendOrderType_sendOrder).performClick();
        choose("维修员");
        row.findViewById(R.id.btn_selectMaintenanceMan_sendOrder).performClick();
        // The staff picker appears only after its list is fetched. The null check comes first
        // because the latest dialog may still be the type dialog, which has no option list.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ll_type_select) != null
                && ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_type_select)).getChildCount() == 4);
        choose("李师傅");
        assertEquals("李师傅", ((TextView) row.findViewById(R.id.btn_selectMaintenanceMan_sendOrder)).getText().toString());
        row.findViewById(R.id.btn_sendOrder_sendOrder).performClick();
        // A successful dispatch replaces the fragment, so the wait needs a new instance. It still
        // holds 12 rows because the remaining pending orders more than fill the first page.
        Backend.waitFor(() -> page(host) != page && page(host).morderDispatchModeList.size() == 12
                && !page(host).mNetworkStateController.isRequesting());
        assertEquals("派单成功", dialogMessage());
        JsonObject order = backend.server.find("orders", "id", "101");
        // The server now shows order 101 accepted by staff id 2, the person chosen above.
        assertEquals("3", order.get("rawState").getAsString());
        assertEquals("2", order.get("rawAccept").getAsString());
        assertFalse(page(host).morderDispatchModeList.get(0).getId().equals("101"));
        assertTrue(backend.server.list("traces").toString().contains("派给维修员 李师傅"));
    }

    /** Opens the staff picker of row and chooses name, or closes the picker when name is null. */
    static void staff(View row, String name) {
        // The latest dialog is noted before the tap so the wait can tell when the fetched picker
        // has replaced it.
        Dialog before = ShadowDialog.getLatestDialog();
        row.findViewById(R.id.btn_selectMaintenanceMan_sendOrder).performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        if (name == null) {
            // Cancelling closes the picker without choosing anyone, which is enough for a staff
            // list that has already been fetched.
            ShadowDialog.getLatestDialog().cancel();
        } else {
            choose(name);
        }
    }

    /** The staff shown when the row at position is bound again, as scrolling does. */
    static String staffShown(SendOrdeFragment page, int position) {
        // A null convertView makes the adapter bind a fresh row from its current state, as happens
        // when a row scrolls back into view.
        View row = page.adapter.getView(position, null, page.lv_order);
        return ((TextView) row.findViewById(R.id.btn_selectMaintenanceMan_sendOrder)).getText().toString();
    }

    @Test
    public void twoRowsOfDifferentTypesShowNoStaffFromTheOtherList() {
        MyCampusManagerMainActivity host = open("1", "1", "王管理");
        waitLoaded(host, 12);
        SendOrdeFragment page = page(host);
        View first = page.adapter.getView(0, null, page.lv_order);
        View second = page.adapter.getView(1, null, page.lv_order);
        second.findViewById(R.id.btn_sendOrderType_sendOrder).performClick();
        choose("维修主管");
        first.findViewById(R.id.btn_sendOrderType_sendOrder).performClick();
        choose("维修员");
        staff(first, "赵师傅");
        assertEquals("赵师傅", staffShown(page, 0));
        // the second row's supervisors replace the staff list; nobody is chosen from it
        staff(second, null);
        assertEquals("维修人", staffShown(page, 0));
        staff(first, "赵师傅");
        // Choosing the second row's type again leaves it on the placeholder too, even though the
        // first row picked staff just before.
        second.findViewById(R.id.btn_sendOrderType_sendOrder).performClick();
        choose("维修主管");
        assertEquals("维修人", staffShown(page, 1));
    }

    @Test
    public void supervisorHandsBackWithAReasonAndAnEmptyReasonIsRefused() {
        // Admin 11 of type 3 sees only two pending orders.
        MyCampusManagerMainActivity host = open("11", "3", "陈主管");
        waitLoaded(host, 2);
        SendOrdeFragment page = page(host);
        View row = page.adapter.getView(0, null, page.lv_order);
        row.findViewById(R.id.btn_sendOrderType_sendOrder).performClick();
        // This option opens a reason dialog instead of a staff picker.
        choose("管理员（未能完成）");
        Dialog reason = ShadowDialog.getLatestDialog();
        reason.findViewById(R.id.btn_positiveButton).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        // An empty reason only toasts, and the dialog stays open for the reason to be typed.
        assertTrue(reason.isShowing());
        ((EditText) reason.findViewById(R.id.et_notice)).setText("缺少配件");
        reason.findViewById(R.id.btn_positiveButton).performClick();
        // The hand-back replaces the fragment, and the new page holds one row, since order 117 has
        // left the list.
        Backend.waitFor(() -> page(host) != page && page(host).morderDispatchModeList.size() == 1);
        JsonObject order = backend.server.find("orders", "id", "117");
        assertEquals("1", order.get("rawState").getAsString());
        assertTrue(backend.server.list("traces").toString().contains("缺少配件"));
    }

    @Test
    public void typeChoicesFollowTheAdminTypeAndReplyCodesShowTheirDialogs() {
        // The type choices exist as soon as the page opens, before its rows load, and they differ
        // by admin type.
        assertEquals("[维修主管, 维修员, 服务商]", names(page(open("1", "1", "王管理"))));
        MyCampusManagerMainActivity host = open("11", "3", "陈主管");
        assertEquals("[维修员, 管理员（未能完成）]", names(page(host)));
        waitLoaded(host, 2);
        // From here on the server answers the staff query with the code "2", and the next
        // assertion expects the empty-result dialog for it.
        backend.server.on("query_getAcceptList", (form, server) -> "2");
        View row = page(host).adapter.getView(0, null, page(host).lv_order);
        row.findViewById(R.id.btn_sendOrderType_sendOrder).performClick();
        choose("维修员");
        row.findViewById(R.id.btn_selectMaintenanceMan_sendOrder).performClick();
        Backend.waitFor(() -> !page(host).mNetworkStateController.isRequesting());
        assertEquals("结果为空", dialogMessage());
        // The list query now answers "1", and the refresh shows the system-error dialog.
        backend.server.on("query_orderDispatchList", (form, server) -> "1");
        page(host).onRefresh();
        Backend.waitFor(() -> !page(host).mNetworkStateController.isRequesting());
        assertEquals("系统异常,请稍后重试", dialogMessage());
        // Opening as admin type 2 shows the no-permission dialog; the page call's result is not
        // used.
        page(open("2", "2", "李师傅"));
        assertEquals("抱歉,您没有派单权限", dialogMessage());
    }

    private static String names(SendOrdeFragment page) {
        // The type names are collected in the order of strs_type, and the list's toString gives
        // the bracketed form compared above.
        java.util.List<String> names = new java.util.ArrayList<String>();
        for (com.prinevel.gzcollagesystemmanager.mode.Common type : page.strs_type) {
            names.add(type.getName());
        }
        return names.toString();
    }
}
