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
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import unnamed.AdminPrefs;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceOrderTest {
    @Rule
    public Backend backend = new Backend();
    MyCampusManagerMainActivity main;
    MaintenanceOrderFragment tabs;

    /** Signed in as admin 1 of community 3, opens "全部工单" from the side menu. */
    static MaintenanceOrderFragment open(MyCampusManagerMainActivity[] host, String adminType) {
        Context app = RuntimeEnvironment.getApplication();
        String[][] admin = {{"id", "1"}, {"name", "王管理"}, {"communityId", "3"}, {"communityName", "东校区"}, {"adminType", adminType}};
        for (String[] kv : admin) {
            AdminPrefs.saveValue(app, kv[0], kv[1]);
        }
        MyCampusManagerMainActivity main = Robolectric.buildActivity(MyCampusManagerMainActivity.class).setup().get();
        host[0] = main;
        main.findViewById(R.id.ll_title_left).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_totalOrder_myCampusMainActivity).performClick();
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_change_page) instanceof MaintenanceOrderFragment);
        MaintenanceOrderFragment tabs = (MaintenanceOrderFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_change_page);
        Backend.waitFor(() -> page(tabs, 0).mSendOrderHistoryMode.size() > 0);
        return tabs;
    }

    static TotalMaintenanceOrderFragment page(MaintenanceOrderFragment tabs, int i) {
        return (TotalMaintenanceOrderFragment) tabs.mDtaLoadingCallbackArr.get(i);
    }

    /** A tap after the screens' one-second double-tap guard. */
    static void tap(View view) {
        try {
            Thread.sleep(1010);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertTrue(view.performClick());
    }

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
        MyCampusManagerMainActivity[] host = new MyCampusManagerMainActivity[1];
        tabs = open(host, "1");
        int[] tabIds = {R.id.rl_all_mainTenance_order, R.id.rl_repair_mainTenance_order, R.id.rl_clean_mainTenance_order,
                R.id.rl_green_mainTenance_order};
        String[] types = {"", "1", "2", "3"};
        for (int i = 0; i < 4; i++) {
            String type = types[i];
            int total = count(o -> type.isEmpty() || type.equals(o.get("maintainOrderType").getAsString()));
            tap(tabs.getView().findViewById(tabIds[i]));
            TotalMaintenanceOrderFragment list = page(tabs, i);
            Backend.waitFor(() -> list.mSendOrderHistoryMode.size() == Math.min(12, total));
            for (SendOrderHistoryMode order : list.mSendOrderHistoryMode) {
                assertTrue(type.isEmpty() || order.getMaintainOrderTypeStr().equals(new String[] {"", "维修", "保洁", "绿化"}[i]));
            }
        }
        TotalMaintenanceOrderFragment all = page(tabs, 0);
        tap(tabs.getView().findViewById(R.id.rl_all_mainTenance_order));
        int total = count(o -> true);
        assertTrue(total > 12);
        // Load more by the list's footer, then a pull refresh replaces the rows with page 1 again.
        ListView lv = all.lv_order;
        tap(lv.getAdapter().getView(lv.getAdapter().getCount() - 1, null, lv));
        Backend.waitFor(() -> all.mSendOrderHistoryMode.size() == total);
        backend.server.find("orders", "id", "101").addProperty("isDel", "1");
        all.onRefresh();
        Backend.waitFor(() -> all.mSendOrderHistoryMode.size() == 12);
        assertEquals(total - 1, all.mNetworkStateController.getTotalSize());
    }
}
