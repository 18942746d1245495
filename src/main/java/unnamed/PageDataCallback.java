/*
 * Request callback for one page of MyFixHistoryFragment's finished orders, holding the requested
 * page number. On success it parses the body into rows and records the total and the page in the
 * fragment's ListStateController. It then replaces or appends the fragment's rows, refreshes the
 * adapter, and leaves load-more on only while rows remain. On failure it resets the state and
 * offers a retry of the same page through the loading controller.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.fragment.MyFixHistoryFragment;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * One page of my finished orders, parsed here: a bare array whose element 0 is {"totalSize":N} and
 * the rest the orders, "2" for no orders, "1" for a server error. A refresh replaces the rows.
 */
public class PageDataCallback implements RequestCallback {
    final MyFixHistoryFragment fragment;
    private final int page;

    public PageDataCallback(MyFixHistoryFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onProgress(int byte_sent, int byte_count, int byte_total) {
    }

    @Override
    public void onSuccess(String content) {
        fragment.mLoadingController.dismiss();
        ListStateController state = fragment.mNetworkStateController;
        ArrayList<SendOrderHistoryMode> rows = new ArrayList<SendOrderHistoryMode>();
        // A "1" body stops here with a toast, a state reset and load-more stopped; the rows and
        // the recorded page stay as they were.
        if (content.equals("1")) {
            ToastUtil.showToast(fragment.getActivity(), "系统错误");
            state.reset();
            fragment.lv_order.stopLoadMore();
            return;
        } else if (content.equals("2")) {
            // A "2" body is a valid empty page with a total of 0 and no rows, so a refresh or page
            // 1 clears the list below and load-more turns off.
            state.setTotalSize(0);
        } else {
            try {
                JSONArray data = new JSONArray(content);
                state.setTotalSize(Integer.parseInt(data.getJSONObject(0).optString("totalSize")));
                // Rows start at index 1 because element 0 is the object that holds the size.
                for (int i = 1; i < data.length(); i++) {
                    rows.add(SendOrderHistoryMode.fromJson(data.getJSONObject(i).toString()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed body resets the state and returns, so the list and the recorded page
                // stay as they were.
                state.reset();
                return;
            }
        }
        // The page is recorded only after a successful parse, so the error paths above keep the
        // previous page.
        state.setPage(page);
        // A pull refresh or page 1 replaces the rows; any other page is appended.
        if (state.isRefreshing() || page == 1) {
            fragment.mSendOrderHistoryMode.clear();
        }
        fragment.mSendOrderHistoryMode.addAll(rows);
        fragment.adapter.notifyDataSetChanged();
        fragment.lv_order.stopLoadMore();
        // For example, 20 rows shown with a total of 35 keeps load-more on, while 35 of 35 turns
        // it off.
        fragment.lv_order.setPullLoadEnable(fragment.mSendOrderHistoryMode.size() < state.getTotalCount());
        // The state is reset last, after the list has been updated.
        state.reset();
    }

    @Override
    public void onFailure(Exception e, String content) {
        fragment.mNetworkStateController.reset();
        fragment.lv_order.stopLoadMore();
        fragment.mLoadingController.showError(fragment.getActivity(), fragment.getRootLayout(),
                new OnRetryListener() {
                    @Override
                    public void onRetry(View v) {
                        // The retry asks for the same page number that failed.
                        fragment.requestServer(page);
                    }
                });
    }
}
