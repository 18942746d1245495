/*
 * A Runnable that copies a freshly parsed trace into the list the fragment keeps. It then opens
 * OrderStateListActivity with that list, the order number and a one-line address. The copy
 * replaces the old contents instead of swapping the list object, so every holder of fragmentTraces
 * sees the new trace.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.prinevel.gzcollagesystemmanager.activity.OrderStateListActivity;
import com.prinevel.gzcollagesystemmanager.mode.MaintainTraceMode;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

import java.util.ArrayList;

/**
 * Keeps the order's trace just loaded in the fragment's trace list and opens the trace screen with
 * it (an empty trace opens nothing).
 */
public class SendOrderStateUpdater implements Runnable {
    final Fragment fragment;
    private final ArrayList<MaintainTraceMode> fragmentTraces;
    private final ArrayList<MaintainTraceMode> traceList;
    private final SendOrderHistoryMode mode;

    public SendOrderStateUpdater(Fragment fragment, ArrayList<MaintainTraceMode> fragmentTraces,
            ArrayList<MaintainTraceMode> traceList, SendOrderHistoryMode mode) {
        this.fragment = fragment;
        this.fragmentTraces = fragmentTraces;
        this.traceList = traceList;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Clearing first means an empty traceList also empties the fragment's list, even though no
        // screen opens.
        fragmentTraces.clear();
        fragmentTraces.addAll(traceList);
        if (fragmentTraces.size() > 0) {
            Intent intent = new Intent(fragment.getActivity(), OrderStateListActivity.class);
            intent.putExtra("mMaintainTraceModeList", fragmentTraces);
            intent.putExtra("orderID", mode.getNo());
            // The address joins getAreaName, getRidgepoleName and getSpecificNum with single
            // spaces, as in "A 3 201".
            intent.putExtra("OrderAddress", mode.getAreaName() + " " + mode.getRidgepoleName() + " " + mode.getSpecificNum());
            fragment.startActivity(intent);
        }
    }
}
