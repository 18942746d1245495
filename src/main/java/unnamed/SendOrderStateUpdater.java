package unnamed;

import android.content.Intent;

import com.prinevel.gzcollagesystemmanager.activity.OrderStateListActivity;
import com.prinevel.gzcollagesystemmanager.fragment.MySendOrdeHistoryFragment;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

import java.util.ArrayList;

/**
 * Keeps the order's trace in the fragment and opens the trace screen with it.
 */
public class SendOrderStateUpdater implements Runnable {
    final MySendOrdeHistoryFragment fragment;
    private final ArrayList traceList;
    private final SendOrderHistoryMode mode;

    public SendOrderStateUpdater(MySendOrdeHistoryFragment fragment, ArrayList traceList, SendOrderHistoryMode mode) {
        this.fragment = fragment;
        this.traceList = traceList;
        this.mode = mode;
    }

    @Override
    public void run() {
        fragment.mMaintainTraceModeList.clear();
        fragment.mMaintainTraceModeList.addAll(traceList);
        if (fragment.mMaintainTraceModeList.size() > 0) {
            Intent intent = new Intent(fragment.getActivity(), OrderStateListActivity.class);
            intent.putExtra("mMaintainTraceModeList", fragment.mMaintainTraceModeList);
            intent.putExtra("orderID", mode.getNo());
            intent.putExtra("OrderAddress", mode.getAreaName() + " " + mode.getRidgepoleName() + " " + mode.getSpecificNum());
            fragment.startActivity(intent);
        }
    }
}
