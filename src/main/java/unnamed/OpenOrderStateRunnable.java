/*
 * Copies a fetched list of tracking entries into the fragment's shared mMaintainTraceModeList. If
 * the list holds any entries, it opens OrderStateListActivity with that list, the order number
 * under orderID and a space-joined address under OrderAddress. An empty result still replaces the
 * fragment's old entries, but opens nothing.
 */
package unnamed;

import android.content.Intent;

import com.prinevel.gzcollagesystemmanager.activity.OrderStateListActivity;
import com.prinevel.gzcollagesystemmanager.fragment.TotalMaintenanceOrderFragment;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

import java.util.ArrayList;

public class OpenOrderStateRunnable implements Runnable {
    final TotalMaintenanceOrderFragment fragment;
    private final ArrayList traceList;
    private final SendOrderHistoryMode mode;

    public OpenOrderStateRunnable(final TotalMaintenanceOrderFragment fragment,
                                  final ArrayList traceList, final SendOrderHistoryMode mode) {
        this.fragment = fragment;
        this.traceList = traceList;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Cleared before addAll so entries from a previously viewed order do not mix into this
        // one.
        fragment.mMaintainTraceModeList.clear();
        fragment.mMaintainTraceModeList.addAll(traceList);
        if (fragment.mMaintainTraceModeList.size() > 0) {
            final Intent intent = new Intent(fragment.getActivity(), OrderStateListActivity.class);
            intent.putExtra("mMaintainTraceModeList",
                    fragment.mMaintainTraceModeList);
            intent.putExtra("orderID", mode.getNo());
            intent.putExtra("OrderAddress", mode.getAreaName() + " " + mode.getRidgepoleName() + " " + mode.getSpecificNum());
            fragment.startActivity(intent);
        }
    }
}
