/*
 * A Runnable that applies one dispatch-history reply to the fragment's row list, its adapter and
 * its pull-to-load switch.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.MySendOrdeHistoryFragment;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Shows one reply of query_dispatchedList: "1" a system error, "2" no orders, else the pending
 * list's shape, [{"totalSize":N}, order...]. A refresh replaces the rows, a further page appends
 * them; the request guard is released in every case.
 */
public class SendOrderPageUpdater implements Runnable {
    final MySendOrdeHistoryFragment fragment;
    private final String result;

    public SendOrderPageUpdater(MySendOrdeHistoryFragment fragment, String result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        ListStateController state = fragment.mNetworkStateController;
        // Refreshing must be read before setRefreshing(false), because it decides below whether
        // old rows are dropped. The reset runs ahead of every branch, so even a JSONException
        // leaves the flag off.
        boolean refresh = state.isRefreshing();
        state.finishRequest();
        state.setRefreshing(false);
        if (result.equals("1")) {
            new CustomDialog(fragment.getActivity()).create().setMessage("系统异常,请稍后重试")
                    .setPositiveButton("确定", new SendOrderPermissionClickListener(fragment)).show();
            return;
        }
        if (result.equals("2")) {
            // On "2", a refresh empties the list, while a further page keeps the rows already
            // shown.
            if (refresh) {
                fragment.mSendOrderHistoryMode.clear();
                fragment.adapter.notifyDataSetChanged();
            }
            new CustomDialog(fragment.getActivity()).create().setMessage("没有任何数据喔")
                    .setPositiveButton("确定", new SendOrderPermissionClickListener(fragment)).show();
            return;
        }
        try {
            JSONArray array = new JSONArray(result);
            // Element 0 carries only the total count; orders start at index 1.
            state.setTotalSize(Integer.parseInt(array.getJSONObject(0).optString("totalSize")));
            ArrayList<SendOrderHistoryMode> rows = new ArrayList<SendOrderHistoryMode>();
            // For example, an array of 11 elements yields 10 rows.
            for (int i = 1; i < array.length(); i++) {
                rows.add(SendOrderHistoryMode.fromJson(array.optJSONObject(i).toString()));
            }
            // Rows are parsed into a separate list first, so a JSONException thrown while building
            // them leaves the shown list untouched.
            if (refresh) {
                fragment.mSendOrderHistoryMode.clear();
            }
            fragment.mSendOrderHistoryMode.addAll(rows);
            fragment.adapter.notifyDataSetChanged();
            // Pull-to-load stays on while fewer rows are shown than totalSize. For example, 20
            // rows of 45 keep it on, and 45 of 45 turn it off.
            fragment.lv_order.setPullLoadEnable(fragment.mSendOrderHistoryMode.size() < state.getTotalSize());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
