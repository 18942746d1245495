/*
 * Covers the order detail opened from the pending-dispatch fragment: its fields, its photo
 * followed to the full-screen viewer, its status row followed to the trace list, dispatching to a
 * provider, and a supervisor's acceptance. Each test signs in through SendOrdeFragmentTest.open
 * with a chosen admin id, type and name. It taps a list row, then builds the detail from the
 * intent the host captured. Results are checked both on screen and in the Backend rule's server
 * records. Every click goes through tap, so consecutive clicks clear the screen's double-tap
 * guard.
 */
package com.prinevel.gzcollagesystemmanager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.Backend;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragment;
import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragmentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The order detail opened from the pending list: order, photo, trace, dispatch and accept. */
@RunWith(RobolectricTestRunner.class)
public class SendOrderdetailsActivityTest {
    @Rule
    public Backend backend = new Backend();

    /** Opens 待派单 as the given admin and taps the list's row (the header is row 0). */
    private static SendOrderdetailsActivity openDetail(String id, String type, String name, int row) {
        MyCampusManagerMainActivity host = SendOrdeFragmentTest.open(id, type, name);
        SendOrdeFragment page = (SendOrdeFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_change_page);
        // Tapping before the first load ends would find no rows, so the wait needs both a
        // non-empty list and no request in flight.
        Backend.waitFor(() -> page.morderDispatchModeList.size() > 0 && !page.mNetworkStateController.isRequesting());
        // The same value serves as position and id; row 1 and row 2 open different orders, and the
        // dispatch test's checks show row 2 is order 102.
        page.lv_order.performItemClick(null, row, row);
        Intent intent = shadowOf(host).getNextStartedActivity();
        SendOrderdetailsActivity detail = Robolectric.buildActivity(SendOrderdetailsActivity.class, intent).setup().get();
        // The detail loads its order asynchronously; a non-empty count label marks the end of
        // loading, and every field check in the tests comes after it.
        Backend.waitFor(() -> text(detail, R.id.tv_statNum_sendOrderDerdetails).length() > 0);
        return detail;
    }

    private static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** A tap, after the screen's 500 ms double-tap guard. */
    private static void tap(View view) {
        try {
            // 520 ms clears the 500 ms guard with 20 ms to spare; every tap pays this delay, the
            // first one included.
            Thread.sleep(520);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of tapping early and being swallowed by
            // the guard.
            throw new AssertionError(e);
        }
        view.performClick();
    }

    @Test
    public void detailShowsTheOrderItsPhotoFullScreenAndItsTrace() {
        SendOrderdetailsActivity detail = openDetail("1", "1", "王管理", 1);
        assertEquals("No：WX20160001", text(detail, R.id.tv_orderNo_sendOrderDerdetails));
        assertEquals("A区 2栋 102", text(detail, R.id.tv_address_sendOrderDerdetails));
        assertEquals("灯管坏了，请尽快处理", text(detail, R.id.tv_faultDescription_sendOrderDetails));
        assertEquals("订单状态：未完成", text(detail, R.id.tv_order_state));
        assertEquals("（1）", text(detail, R.id.tv_statNum_sendOrderDerdetails));
        // After loading, the loading view is gone from the hierarchy, so findViewById returns
        // null.
        assertEquals(null, detail.findViewById(R.id.id_loading_view));
        ImageView photo = detail.findViewById(R.id.iv_photo_sendOrderDerdetails);
        // The thumbnail arrives asynchronously; a BitmapDrawable means the image was decoded.
        Backend.waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);

        tap(photo);
        Intent full = shadowOf(detail).getNextStartedActivity();
        assertEquals("http://service.example/facilityPoto/3/u2/p101.png", full.getStringExtra("url"));
        ImageViewActivity viewer = Robolectric.buildActivity(ImageViewActivity.class, full).setup().get();
        ImageView big = viewer.findViewById(R.id.ziv_imageView);
        Backend.waitFor(() -> big.getDrawable() instanceof BitmapDrawable);
        // The viewer loads the picture itself from the url extra; a width of 24 confirms it
        // decoded the image the backend served.
        assertEquals(24, ((BitmapDrawable) big.getDrawable()).getBitmap().getWidth());

        tap(detail.findViewById(R.id.rl_stat_sendOrderDerdetails));
        OrderStateListActivity trace = Robolectric.buildActivity(OrderStateListActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("返回", text(trace, R.id.tv_title_left));
        assertEquals("No：WX20160001", text(trace, R.id.tv_orderNo_orderstate));
        ListView steps = trace.findViewById(R.id.lv_order_state);
        // Inflates the first trace row directly from the adapter, because Robolectric does not lay
        // out the ListView.
        View step = steps.getAdapter().getView(0, null, steps);
        assertEquals("已报修", ((TextView) step.findViewById(R.id.tv_state_orderstate_item)).getText().toString());

        assertEquals("返回", text(detail, R.id.tv_title_left));
        // Back on the detail is the title-left container, not its label; tapping it finishes the
        // screen.
        tap(detail.findViewById(R.id.ll_title_left));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void dispatchFromTheDetailAssignsTheChosenProvider() {
        SendOrderdetailsActivity detail = openDetail("1", "1", "王管理", 2);
        tap(detail.findViewById(R.id.btn_sendOrder_sendOrder));
        // Chooses the dispatch type in the dialog it opens, which is what fills the next button's
        // choices.
        tap(detail.findViewById(R.id.btn_sendOrderType_sendOrder));
        SendOrdeFragmentTest.choose("服务商");
        tap(detail.findViewById(R.id.btn_selectMaintenanceMan_sendOrder));
        // After the type changes, the maintainer button resets to its default label and a dialog
        // of providers opens; both must hold before choosing.
        Backend.waitFor(() -> text(detail, R.id.btn_selectMaintenanceMan_sendOrder).equals("维修人")
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, detail.findViewById(R.id.id_loading_view));
        SendOrdeFragmentTest.choose("安居物业公司");
        tap(detail.findViewById(R.id.btn_sendOrder_sendOrder));
        Backend.waitFor(detail::isFinishing);
        assertEquals("派单成功", ShadowToast.getTextOfLatestToast());
        // Dispatch is checked on the server's record for order 102 through its raw state and
        // accept fields, with the values as asserted.
        assertEquals("4", backend.server.find("orders", "id", "102").get("rawState").getAsString());
        assertEquals("21", backend.server.find("orders", "id", "102").get("rawAccept").getAsString());
    }

    @Test
    public void supervisorAcceptsAnOrderDispatchedToHim() {
        // Admin 11 of type 3; row 2 here opens order 118, which is not yet accepted.
        SendOrderdetailsActivity detail = openDetail("11", "3", "陈主管", 2);
        assertEquals("订单状态：未受理", text(detail, R.id.tv_order_state));
        // For this admin the title's right button accepts the order; the screen finishes once the
        // server answers.
        tap(detail.findViewById(R.id.tv_title_right));
        Backend.waitFor(detail::isFinishing);
        assertEquals("受理成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", backend.server.find("orders", "id", "118").get("rawIsAccept").getAsString());
        // Acceptance also writes a trace entry naming the supervisor.
        assertTrue(backend.server.list("traces").toString().contains("陈主管已受理"));
    }
}
