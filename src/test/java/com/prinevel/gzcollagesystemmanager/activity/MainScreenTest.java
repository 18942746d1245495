/*
 * Tests the main screen after a real log-in. logInAndOpen drives LoginActivity against the Backend
 * rule, builds the main activity from the intent it started and waits until the admin's name
 * shows. The tests then edit the server's data and check the home counters, the chart and the
 * evaluation face, refresh and retry, the side menu's entries and width, opened pushes, and the
 * avatar cache. tap sleeps real time before each click so that the app's click throttle does not
 * drop it.
 */
package com.prinevel.gzcollagesystemmanager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinevel.gzcollagesystemmanager.Backend;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.application.MyCampusManagerApplication;
import com.prinevel.gzcollagesystemmanager.fragment.*;
import com.prinevel.gzcollagesystemmanager.view.PinChart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import unnamed.DialogBuilder;
import unnamed.FilterHandler;
import unnamed.MainLeftDialogController;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MyCampusManagerApplication.class)
public class MainScreenTest {
    @Rule
    public Backend backend = new Backend();

    /** Logs in as "admin" on the log-in page and opens the main screen that it starts. */
    private ActivityController<MyCampusManagerMainActivity> logInAndOpen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.waitFor(() -> login.findViewById(R.id.id_loading_view) == null);
        ((TextView) login.findViewById(R.id.ed_login_name)).setText("admin");
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        ActivityController<MyCampusManagerMainActivity> main = Robolectric
                .buildActivity(MyCampusManagerMainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        // The name field filling marks the home page's first reply as handled.
        Backend.waitFor(() -> text(main.get(), R.id.tv_name).length() > 0);
        // The log-in page finishes itself once it has started the main screen.
        assertTrue(login.isFinishing());
        return main;
    }

    private static String text(MyCampusManagerMainActivity main, int id) {
        TextView view = (TextView) main.findViewById(id);
        // Empty when the view is absent, for instance while another fragment fills the container,
        // so waits can poll it without a null check.
        return view == null ? "" : view.getText().toString();
    }

    private static Fragment shown(MyCampusManagerMainActivity main) {
        // The fragment in the content container is the screen now shown.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_change_page);
    }

    /** A tap after the app's double-tap guard (ClickThrottle, 500 ms) has passed. */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(510);
        view.performClick();
    }

    /**
     * Counts orders in the server data. With pending set, it counts orders in state 0 or 1 of
     * community 3; otherwise it counts orders accepted by admin in state 2, 3 or 4. For example,
     * state 1 in community 3 counts as pending.
     */
    private int count(String admin, boolean pending) {
        int n = 0;
        for (JsonElement e : backend.server.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            String state = o.get("rawState").getAsString();
            n += pending ? ("0".equals(state) || "1".equals(state)) && "3".equals(o.get("community").getAsString()) ? 1 : 0
                    : admin.equals(o.get("rawAccept").getAsString()) && "234".contains(state) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void homePageShowsTheAdminCountersAndChart() {
        // One state-0 order moves to state 3 and is accepted by admin 1; the second counter
        // expects exactly 1, so the data must hold no other such order.
        JsonObject order = backend.server.find("orders", "rawState", "0");
        order.addProperty("rawState", "3");
        order.addProperty("rawAccept", "1");
        MyCampusManagerMainActivity main = logInAndOpen().get();
        assertTrue(shown(main) instanceof MainPageFragment);
        assertEquals("王管理", text(main, R.id.tv_name));
        assertEquals("管理员", text(main, R.id.tv_job));
        // The pending counter is checked against count over the same data, after the moved order
        // has left the pending set.
        assertEquals(String.valueOf(count("1", true)), text(main, R.id.tv_no_send_order_num));
        assertEquals("1", text(main, R.id.tv_no_fix_order_num));
        LinearLayout charts = (LinearLayout) main.findViewById(R.id.ll_second_root);
        // The chart is the last child of the second row.
        assertTrue(charts.getChildAt(charts.getChildCount() - 1) instanceof PinChart);
        ImageView face = (ImageView) main.findViewById(R.id.iv_work_evaluate);
        // The evaluation face is identified by the resource it was created from.
        assertEquals(R.drawable.good_evaluate, shadowOf(face.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void refreshPicksUpAChangeAndRetryWorksOnceTheServerIsBack() throws Exception {
        MyCampusManagerMainActivity main = logInAndOpen().get();
        // The server's admin record is edited in place, so the next reply carries the new name.
        JsonObject admin = backend.server.find("admins", "userName", "admin");
        admin.addProperty("name", "王主任");
        tap(main.findViewById(R.id.iv_title_right));
        Backend.waitFor(() -> text(main, R.id.tv_name).equals("王主任"));
        LinearLayout charts = (LinearLayout) main.findViewById(R.id.ll_second_root);
        // The child count after a good refresh; the later retry must not add chart views on top of
        // it.
        int views = charts.getChildCount();

        Dialog before = ShadowDialog.getLatestDialog();
        // With status 500 set, the refresh fails and opens a retry dialog, found because it
        // differs from the dialog that was latest before.
        backend.server.setFailStatus(500);
        tap(main.findViewById(R.id.iv_title_right));
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals("系统异常,请重新尝试...", ((TextView) retry.findViewById(R.id.txt_msg)).getText().toString());
        // Status 0 stops the failures before retry is tapped, and a third name shows that the
        // retry fetched fresh data.
        backend.server.setFailStatus(0);
        admin.addProperty("name", "王三");
        // Retry is the dialog's negative button, and it closes the dialog as it resends.
        retry.findViewById(R.id.btn_neg).performClick();
        Backend.waitFor(() -> text(main, R.id.tv_name).equals("王三"));
        assertFalse(retry.isShowing());
        assertEquals(views, charts.getChildCount());
    }

    @Test
    public void eachMenuEntryOpensItsScreenAndASecondBackExits() throws Exception {
        MyCampusManagerMainActivity main = logInAndOpen().get();
        // Pairs of menu entry id and the fragment class expected after tapping it, ending back on
        // the home page.
        Object[][] entries = {{R.id.rl_sendOrder_myCampusMainActivity, SendOrdeFragment.class},
                {R.id.rl_sendOrderHistory_myCampusMainActivity, MySendOrdeHistoryFragment.class},
                {R.id.rl_totalOrder_myCampusMainActivity, MaintenanceOrderFragment.class},
                {R.id.rl_MyProcessingOrder_myCampusMainActivity, MyFixShowFragment.class},
                {R.id.rl_MyProcessingOrderHistory_myCampusMainActivity, MyFixHistoryFragment.class},
                {R.id.rl_MyBrowsingHistory, FragmentBrowsingHistory.class},
                {R.id.rl_main_myCampusMainActivity, MainPageFragment.class}};
        tap(main.findViewById(R.id.ll_title_left));
        for (Object[] entry : entries) {
            // The home page's own button opens the first menu; then each screen's menu hands the tap to it.
            Dialog menu = ShadowDialog.getLatestDialog();
            menu.findViewById((Integer) entry[0]).performClick();
            Backend.waitFor(() -> ((Class<?>) entry[1]).isInstance(shown(main)));
            assertFalse(menu.isShowing());
            // The test builds the next menu itself, with the shown fragment as filter handler, so
            // the loop's next pass finds it as the latest dialog.
            MainLeftDialogController next = new MainLeftDialogController(main, "page");
            next.setFilterHandler((FilterHandler) shown(main));
            new DialogBuilder(main).setController(next).create().show();
        }
        // The first back only shows the toast. After 650 ms the second back again only toasts, and
        // a third back right after it exits, so the exit window is shorter than 650 ms.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再次点击返回键退出", ShadowToast.getTextOfLatestToast());
        Thread.sleep(650);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuShowsAtItsLayoutsWidth() throws Exception {
        MyCampusManagerMainActivity main = logInAndOpen().get();
        tap(main.findViewById(R.id.ll_title_left));
        // The idle lets the dialog's window be laid out before its width is read.
        shadowOf(Looper.getMainLooper()).idle();
        // dialog_left_layout is 240dp wide, so 我的处理工单 and 我的浏览历史 fit.
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 240 dp times the density, rounded to px; for example, at density 1.5 that is 360 px.
        assertEquals(Math.round(240 * main.getResources().getDisplayMetrics().density), menu.getWidth());
    }

    @Test
    public void anOpenedPushOpensItsScreen() {
        ActivityController<MyCampusManagerMainActivity> main = logInAndOpen();
        Application app = RuntimeEnvironment.getApplication();
        String[][] pushes = {{"distributeOrder", SendOrdeFragment.class.getName()},
                {"processingOrder", MyFixShowFragment.class.getName()}};
        for (String[] push : pushes) {
            // The opened push makes the app start the main activity; that intent reaches the
            // running one through newIntent, which must switch to the listed fragment.
            JPushInterface.openNotification(app, "{\"TYPE\":\"" + push[0] + "\"}");
            shadowOf(Looper.getMainLooper()).idle();
            Intent open = shadowOf(app).getNextStartedActivity();
            assertEquals(MyCampusManagerMainActivity.class.getName(), open.getComponent().getClassName());
            main.newIntent(open);
            Backend.waitFor(() -> shown(main.get()).getClass().getName().equals(push[1]));
        }
    }

    @Test
    public void avatarLoadsFromTheStandInThenFromTheCache() throws Exception {
        MyCampusManagerMainActivity main = logInAndOpen().get();
        ImageView avatar = (ImageView) main.findViewById(R.id.iv_avatar);
        // The placeholder (grey) shows until the picture (blue) has come.
        Backend.waitFor(() -> ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(5, 5) == 0xFF1E88E5);
        BitmapDrawable first = (BitmapDrawable) avatar.getDrawable();
        // The name change gives the refresh something to wait on, and the refresh sets the avatar
        // again.
        backend.server.find("admins", "userName", "admin").addProperty("name", "王主任");
        tap(main.findViewById(R.id.iv_title_right));
        Backend.waitFor(() -> text(main, R.id.tv_name).equals("王主任"));
        // Set at once from the memory cache: no placeholder, no second download.
        assertNotSame(first, avatar.getDrawable());
        // A new drawable holding an equal bitmap means the cached picture was reused rather than
        // fetched again.
        assertEquals(first.getBitmap(), ((BitmapDrawable) avatar.getDrawable()).getBitmap());
    }
}
