/*
 * Drives the repairman's material registration end to end under Robolectric: sign in, open an
 * in-process order from the list fragment, fill the form through MaterialNameActivity, and submit.
 * Data comes from the Backend rule's server and reaches the list fragment. Intents carry it to the
 * form and the picker, and receiveResult feeds the picker's choice back. The second test relies on
 * order: submitting the before-registration moves the order to status "2", so the same row then
 * opens the after-registration. Its submit starts ConfigueFixStateActivity, and the order detail
 * is then read straight from the backend to confirm both records were kept.
 */
package com.prinevel.gzcollagesystemmanager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.Backend;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.fragment.MyFixShowFragment;
import com.prinevel.gzcollagesystemmanager.fragment.MyFixShowFragmentTest;
import com.prinevel.gzcollagesystemmanager.mode.MaintainOrderViewMode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;

/** Material registration before and after a repair, and the material picker that fills it. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationBeforeMaintenanceActivityTest {
    /**
     * A new backend for each test; each test seeds it through
     * MyFixShowFragmentTest.dispatchToRepairman before signing in, because the list loads as soon
     * as it opens.
     */
    @Rule
    public Backend backend = new Backend();

    /** Taps row `row` of the list of my orders in process and opens the registration it starts. */
    RegistrationBeforeMaintenanceActivity openRow(MyFixShowFragment page, MyCampusManagerMainActivity host, int row) {
        // The list position is row + 1, so row indexes mFixOrderListMode. In the second test,
        // openRow(page, host, 1) taps position 2, which is the entry asserted to be order 101.
        page.lv_order.performItemClick(null, row + 1, 0);
        // Robolectric launches nothing; the fragment's intent is taken from the host's queue, and
        // building the activity from it stands in for the navigation.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(RegistrationBeforeMaintenanceActivity.class, intent).setup().get();
    }

    /** The picker started by tapping `row` on the form: lists, taps `item`, hands the result back. */
    static void pick(RegistrationBeforeMaintenanceActivity form, int row, int items, int item) {
        // Tapping a form row queues the picker's intent; the same intent is later passed to
        // receiveResult so the form can match its request.
        form.findViewById(row).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        MaterialNameActivity picker = Robolectric.buildActivity(MaterialNameActivity.class, request).setup().get();
        ListView list = picker.findViewById(R.id.lv_area_type);
        // The picker fills its list asynchronously from the backend, so `items` is the expected
        // row count and also the signal that loading finished.
        Backend.waitFor(() -> list.getAdapter().getCount() == items);
        // Picking an item must finish the picker with a result, which the next line asserts.
        list.performItemClick(null, item, 0);
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and intent to the form's result handling; without this
        // the form never sees the choice.
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Reads a TextView on any activity as a String, so an empty label compares as "".
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void pickingATypeThenANameFillsTheForm() {
        MyFixShowFragmentTest.dispatchToRepairman(backend.server, 101, 101, "3");
        MyCampusManagerMainActivity host = MyFixShowFragmentTest.signIn();
        // The second argument selects the page as MyFixShowFragmentTest.open defines it; both
        // tests use the same value.
        MyFixShowFragment page = MyFixShowFragmentTest.open(host, 2);
        RegistrationBeforeMaintenanceActivity form = openRow(page, host, 1);
        // A name is refused until a type is chosen. The next pick also depends on this tap not
        // starting an activity, because getNextStartedActivity would otherwise return that intent
        // first.
        form.findViewById(R.id.ll_material_name).performClick();
        assertEquals("请选择材料类型", ShadowToast.getTextOfLatestToast());
        // The type list has 3 entries; index 1 is chosen, and its name list has 2.
        pick(form, R.id.ll_material_type, 3, 1);
        assertEquals("水暖材料", text(form, R.id.tv_material_type));
        pick(form, R.id.ll_material_name, 2, 0);
        assertEquals("水龙头", text(form, R.id.tv_material_name));
        // Changing the type after a name was chosen clears the name label to "".
        pick(form, R.id.ll_material_type, 3, 2);
        assertEquals("五金配件", text(form, R.id.tv_material_type));
        assertEquals("", text(form, R.id.tv_material_name));
    }

    @Test
    public void registerBeforeAndAfterTheRepair() throws Exception {
        MyFixShowFragmentTest.dispatchToRepairman(backend.server, 101, 101, "3");
        MyCampusManagerMainActivity host = MyFixShowFragmentTest.signIn();
        MyFixShowFragment page = MyFixShowFragmentTest.open(host, 2);
        // Confirms row 1 is order 101 before tapping it, so every later check concerns the seeded
        // order.
        assertEquals("101", page.mFixOrderListMode.get(1).getId());
        RegistrationBeforeMaintenanceActivity before = openRow(page, host, 1);
        assertEquals("维修前登记", text(before, R.id.tv_title_middle));
        assertEquals("灯管", text(before, R.id.tv_fault_equipment));
        pick(before, R.id.ll_material_type, 3, 0);
        pick(before, R.id.ll_material_name, 3, 0);
        ((EditText) before.findViewById(R.id.et_num)).setText("2");
        // The first submit has no mark and is refused with a toast; materialEstimates is asserted
        // to hold one record afterwards.
        before.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.server.list("materialEstimates").size());
        ((EditText) before.findViewById(R.id.et_mark)).setText("换两根");
        before.findViewById(R.id.tv_title_right).performClick();
        // The submit is asynchronous; the form finishing means the server accepted it.
        Backend.waitFor(before::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        page.onRefresh();
        // Waiting for the request to end is not enough: row 1 must also report status "2", the
        // state that makes it open the after-registration.
        Backend.waitFor(() -> !page.mNetworkStateController.isRequesting() && "2".equals(page.mFixOrderListMode.get(1).getStatus()));
        RegistrationBeforeMaintenanceActivity after = openRow(page, host, 1);
        assertEquals("维修后登记", text(after, R.id.tv_title_middle));
        pick(after, R.id.ll_material_type, 3, 0);
        pick(after, R.id.ll_material_name, 3, 0);
        ((EditText) after.findViewById(R.id.et_num)).setText("1");
        ((EditText) after.findViewById(R.id.et_mark)).setText("只用了一根");
        after.findViewById(R.id.tv_title_right).performClick();
        Backend.waitFor(after::isFinishing);
        Intent next = shadowOf(after).getNextStartedActivity();
        // After-registration goes on to ConfigueFixStateActivity. getBooleanExtra defaults to
        // false, so a missing isRefuse extra also passes.
        assertEquals(ConfigueFixStateActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isRefuse", false));

        // the order's detail, as its screen asks for it and parses it
        MaintainOrderViewMode view = MaintainOrderViewMode.fromJson(new JSONObject(
                get("phoneAdmin_getMaintainOrderView.do?maintainOrder.id=101")).getJSONObject("content"));
        // The estimate keeps the before values (count 2 and the first material's name), while the
        // mark comes from the after submit, so the second registration did not overwrite the
        // first.
        assertEquals("2", view.getMaterialEstimateMode().getEstimateNum());
        assertEquals("LED灯管", view.getMaterialEstimateMode().getMatreialName());
        assertEquals("只用了一根", view.getMaterialActualMode().getMark());
    }

    /**
     * Fetches a backend action as a UTF-8 String. The try-with-resources closes the stream even if
     * reading throws, and any IO error fails the test through throws Exception.
     */
    static String get(String action) throws Exception {
        try (InputStream in = new URL("http://service.example/" + action).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
