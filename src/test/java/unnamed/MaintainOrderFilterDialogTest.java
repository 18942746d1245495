/*
 * Checks that putFilterParams adds request parameters only for filter fields that are set, under
 * the names the request uses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MaintainOrderFilterDialogTest {

    /** The list asks with the filter on every page, before the dialog was ever opened too. */
    @Test
    public void onlyTheChosenFilterValuesGoIntoTheRequest() {
        // Never shown, as when the list asks before the dialog opens: a fresh dialog must add
        // nothing.
        MaintainOrderFilterDialog filter = new MaintainOrderFilterDialog(RuntimeEnvironment.getApplication(), "");
        HashMap<String, String> params = new HashMap<>();
        filter.putFilterParams(params);
        assertEquals(0, params.size());

        // Area fields go under the maintainOrder. prefix, while beginTime and status go without
        // one; the whole-map comparison also proves no unset field was added.
        filter.orderForm.areaType = "1";
        filter.orderForm.area = "2";
        filter.orderForm.facilityName = "灯管";
        filter.orderForm.beginTime = "2016-05-01";
        filter.orderForm.status = "0";
        filter.putFilterParams(params);
        HashMap<String, String> expected = new HashMap<>();
        expected.put("maintainOrder.areaType", "1");
        expected.put("maintainOrder.area", "2");
        expected.put("maintainOrder.facilityName", "灯管");
        expected.put("beginTime", "2016-05-01");
        expected.put("status", "0");
        assertEquals(expected, params);
    }
}
