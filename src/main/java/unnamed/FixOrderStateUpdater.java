/*
 * Copies the parsed traces into the fragment's shared mMaintainTraceModeList. If the list is not
 * empty, it then opens OrderStateListActivity with that list, the order number and the address. It
 * starts an activity, so it has to run on the UI thread.
 */
package unnamed;

import android.content.Intent;

import com.prinevel.gzcollagesystemmanager.activity.OrderStateListActivity;
import com.prinevel.gzcollagesystemmanager.fragment.MyFixShowFragment;
import com.prinevel.gzcollagesystemmanager.mode.FixOrderListMode;
import com.prinevel.gzcollagesystemmanager.mode.MaintainTraceMode;

import java.util.ArrayList;

/** Opens the trace screen of an order with the traces just loaded (an empty trace opens nothing). */
public class FixOrderStateUpdater implements Runnable {
    final MyFixShowFragment fragment;
    private final ArrayList<MaintainTraceMode> traceList;
    private final FixOrderListMode order;

    public FixOrderStateUpdater(MyFixShowFragment fragment, ArrayList<MaintainTraceMode> traceList,
            FixOrderListMode order) {
        this.fragment = fragment;
        this.traceList = traceList;
        this.order = order;
    }

    @Override
    public void run() {
        // The shared list is replaced rather than appended to, so traces of an earlier order never
        // mix in. It is cleared even when the new trace is empty.
        fragment.mMaintainTraceModeList.clear();
        fragment.mMaintainTraceModeList.addAll(traceList);
        // An empty trace does nothing at all: no screen opens and the user gets no message.
        if (fragment.mMaintainTraceModeList.size() > 0) {
            Intent intent = new Intent(fragment.getActivity(), OrderStateListActivity.class);
            // The screen reads the traces under the key mMaintainTraceModeList and the number
            // under orderID.
            intent.putExtra("mMaintainTraceModeList", fragment.mMaintainTraceModeList);
            intent.putExtra("orderID", order.getNo());
            // The address uses the row's format: area, building and number separated by single
            // spaces.
            intent.putExtra("OrderAddress", order.getAreaName() + " " + order.getRidgepoleName() + " " + order.getSpecificNum());
            fragment.startActivity(intent);
        }
    }
}
