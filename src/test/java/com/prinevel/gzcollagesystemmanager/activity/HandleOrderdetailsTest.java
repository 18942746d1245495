/*
 * Covers the order detail screen against the Backend rule. detail opens the order list with
 * MaintenanceOrderTest's helpers, taps the wanted order's row and builds the detail activity from
 * the intent that the tap started. Tests then work the detail's dialogs and check two things: the
 * order as stored on the server and, through statusAfterReturn, the status the list shows once the
 * host is back in front. host is a one-slot array handed to open, which leaves the main activity's
 * controller in it.
 */
package com.prinevel.gzcollagesystemmanager.activity;

import static com.prinevel.gzcollagesystemmanager.fragment.MaintenanceOrderTest.next;
import static com.prinevel.gzcollagesystemmanager.fragment.MaintenanceOrderTest.open;
import static com.prinevel.gzcollagesystemmanager.fragment.MaintenanceOrderTest.page;
import static com.prinevel.gzcollagesystemmanager.fragment.MaintenanceOrderTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinevel.gzcollagesystemmanager.Backend;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.fragment.TotalMaintenanceOrderFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HandleOrderdetailsTest {
    @Rule
    public Backend backend = new Backend();
    /**
     * Java cannot create generic arrays directly, hence the raw array and the unchecked
     * suppression.
     */
    @SuppressWarnings("unchecked")
    ActivityController<MyCampusManagerMainActivity>[] host = new ActivityController[1];
    /**
     * The list fragment from the last detail call; statusAfterReturn reads it, so detail must run
     * first.
     */
    TotalMaintenanceOrderFragment all;

    /** Opens the order list as an admin of adminType, then the order's detail by tapping its row. */
    HandleOrderdetailsActivity detail(String adminType, String id) {
        // Takes page 0 of what open returns; the loop below assumes the order id is in that list.
        all = page(open(host, adminType), 0);
        int row = 0;
        while (!all.mSendOrderHistoryMode.get(row).getId().equals(id)) {
            row++;
        }
        all.lv_order.performItemClick(all.adapter.getView(row, null, all.lv_order), row + 1, row);
        // The tap starts the detail screen from the host activity, so the intent is taken from the
        // host's shadow and used to build the detail activity by hand.
        Intent open = shadowOf(host[0].get()).getNextStartedActivity();
        HandleOrderdetailsActivity detail = Robolectric.buildActivity(HandleOrderdetailsActivity.class, open).setup().get();
        // The order number field fills only when the detail reply has been handled, so it marks
        // the screen as loaded.
        Backend.waitFor(() -> text(detail, R.id.tv_orderNo_sendOrderDerdetails).length() > 0);
        return detail;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list's status for the order after the main screen comes back to the front. */
    String statusAfterReturn(String id) {
        // Pause and resume make the list reload; the wait needs both an idle network controller
        // and a non-empty list, so the list is not read mid-reload.
        host[0].pause().resume();
        Backend.waitFor(() -> !all.mNetworkStateController.isBusy() && all.mSendOrderHistoryMode.size() > 0);
        for (int i = 0; i < all.mSendOrderHistoryMode.size(); i++) {
            if (all.mSendOrderHistoryMode.get(i).getId().equals(id)) {
                return all.mSendOrderHistoryMode.get(i).getStatusName();
            }
        }
        // Null when the order is no longer in the list.
        return null;
    }

    @Test
    public void detailShowsTheOrderItsPhotoAndBothMaterialRegistrations() {
        // Admin type 1 on order 119, the order with the photo and both material registrations.
        HandleOrderdetailsActivity detail = detail("1", "119");
        assertEquals("No：WX20160019", text(detail, R.id.tv_orderNo_sendOrderDerdetails));
        assertEquals("A区 1栋 102", text(detail, R.id.tv_address_sendOrderDerdetails));
        assertEquals("13900000004", text(detail, R.id.tv_telephone_sendOrderDetails));
        assertEquals("（3）", text(detail, R.id.tv_statNum_sendOrderDerdetails));
        assertEquals("返回", text(detail, R.id.tv_title_left));
        ImageView photo = (ImageView) detail.findViewById(R.id.iv_photo_sendOrderDerdetails);
        // The photo counts as loaded only once a bitmap with the expected colour at pixel (1, 1)
        // is set, which tells it apart from the placeholder.
        Backend.waitFor(() -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(1, 1) == 0xFFE0524F);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_book_state).getVisibility());
        detail.findViewById(R.id.rl_stat_sendOrderDerdetails).performClick();
        Intent trace = shadowOf(detail).getNextStartedActivity();
        // Tapping the stat row passes the three trace entries and the address on to the next
        // screen in its intent.
        assertEquals(3, ((java.util.List<?>) trace.getSerializableExtra("mMaintainTraceModeList")).size());
        assertEquals("A区 1栋 102", trace.getStringExtra("OrderAddress"));

        // The latest dialog is kept before the tap so that next(before) returns the dialog that
        // the tap opens.
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.tv_telephone_sendOrderDetails).performClick();
        next(before).findViewById(R.id.btn_pos).performClick();
        // Confirming the call dialog starts an intent with the order's phone number as a tel: URI.
        assertEquals("tel:13900000004", shadowOf(detail).getNextStartedActivity().getDataString());

        detail.findViewById(R.id.rl_consumables_registration).performClick();
        // Built from the intent that the detail screen started, so it shows the same order's
        // materials.
        ConsumablesRegistrationActivity materials = Robolectric.buildActivity(ConsumablesRegistrationActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("返回", text(materials, R.id.tv_title_left));
        assertEquals("门锁", text(materials, R.id.tv_material_name_before));
        assertEquals("2", text(materials, R.id.tv_material_num_before));
        assertEquals("估计换两把", text(materials, R.id.tv_mark_before));
        assertEquals("五金配件", text(materials, R.id.tv_material_tye_after));
        assertEquals("1", text(materials, R.id.tv_material_num_after));
        assertEquals("换了一把", text(materials, R.id.tv_mark_after));
    }

    @Test
    public void cancelRecallsTheOrderAndTheListShowsIt() {
        HandleOrderdetailsActivity detail = detail("1", "117");
        Dialog before = ShadowDialog.getLatestDialog();
        // The title's right button cancels, and its confirm dialog must be accepted before
        // anything is sent.
        detail.findViewById(R.id.tv_title_right).performClick();
        next(before).findViewById(R.id.btn_pos).performClick();
        // The screen finishes once the cancel reply is handled, after which the toast and the
        // stored state can be read.
        Backend.waitFor(detail::isFinishing);
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        // Checked both in the server's record and in the list after returning, so both the request
        // and the list's reload are covered.
        assertEquals("0", backend.server.find("orders", "id", "117").get("rawState").getAsString());
        assertEquals("待派单", statusAfterReturn("117"));
    }

    @Test
    public void closeWithAReasonClosesTheOrderAndTheListShowsIt() {
        HandleOrderdetailsActivity detail = detail("1", "118");
        View close = detail.findViewById(R.id.btn_close_order);
        assertEquals(View.VISIBLE, close.getVisibility());
        Dialog before = ShadowDialog.getLatestDialog();
        close.performClick();
        // The reason dialog opened by the close button; the text typed here is sent as the close
        // reason.
        Dialog reason = next(before);
        ((EditText) reason.findViewById(R.id.et_notice)).setText("重复报修");
        reason.findViewById(R.id.btn_positiveButton).performClick();
        Backend.waitFor(detail::isFinishing);
        JsonObject order = backend.server.find("orders", "id", "118");
        // State 6, with the typed text as handleResult, shows that the reason reached the server.
        assertEquals("6", order.get("rawState").getAsString());
        assertEquals("重复报修", order.get("handleResult").getAsString());
        assertEquals("已关闭", statusAfterReturn("118"));
    }

    @Test
    public void onlyAdminsOfType1MayCloseAnOpenOrder() {
        // Two refusals: a type-2 admin on order 118, and a type-1 admin on order 120.
        assertEquals(View.GONE, detail("2", "118").findViewById(R.id.btn_close_order).getVisibility());
        assertEquals(View.GONE, detail("1", "120").findViewById(R.id.btn_close_order).getVisibility());
    }

    @Test
    public void aRefusedOrFailedCloseKeepsTheScreenAndCanBeTriedAgain() {
        HandleOrderdetailsActivity detail = detail("1", "118");
        // Closed meanwhile on another device: the stand-in refuses with "2".
        backend.server.find("orders", "id", "118").addProperty("rawState", "6");
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.btn_close_order).performClick();
        Dialog reason = next(before);
        ((EditText) reason.findViewById(R.id.et_notice)).setText("重复报修");
        reason.findViewById(R.id.btn_positiveButton).performClick();
        // The refusal leaves the detail screen open and releases submitLock, so the same close can
        // be sent again.
        Backend.waitFor(() -> "关闭失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
        assertFalse(detail.submitLock.isLoading());
        // Every reply now comes back with status 500; onConfirm is called directly to resend the
        // same reason without the dialog.
        backend.server.setFailStatus(500);
        detail.onConfirm("重复报修");
        Backend.waitFor(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
        // The lock is released on the network-failure path too.
        assertTrue(!detail.submitLock.isLoading());
    }

    @Test
    public void anOrderDeletedMeanwhileIsReportedAndTheScreenCloses() {
        HandleOrderdetailsActivity detail = detail("1", "118");
        // Marking the record deleted on the server makes the detail's next load report the order
        // as missing.
        backend.server.find("orders", "id", "118").addProperty("isDel", "1");
        Dialog before = ShadowDialog.getLatestDialog();
        // onRestart is called directly in place of a real return to the screen.
        detail.onRestart();
        Dialog gone = next(before);
        assertEquals("该工单不存在或已删除", ((TextView) gone.findViewById(R.id.txt_msg)).getText().toString());
        // The dialog's negative button closes the detail screen.
        gone.findViewById(R.id.btn_neg).performClick();
        assertTrue(detail.isFinishing());
    }
}
