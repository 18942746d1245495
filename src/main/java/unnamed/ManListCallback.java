/*
 * Receives the reply to a repair-staff list request made for one order row. On success it clears
 * the refresh flag, hides the loading view and hands the raw reply to the fragment's parser along
 * with the row's button, order and position, so the picked staff can be shown on that same row. On
 * failure it resets the network state and shows a retry view that repeats the same request.
 */
package unnamed;

import android.util.Log;
import android.widget.Button;

import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragment;
import com.prinevel.gzcollagesystemmanager.mode.orderDispatchMode;

public class ManListCallback implements RequestCallback {
    final SendOrdeFragment fragment;

    private final Button button;
    private final orderDispatchMode mode;
    private final int position;
    private final String typeId;

    public ManListCallback(SendOrdeFragment fragment, Button button, orderDispatchMode mode, int position, String typeId) {
        this.fragment = fragment;
        this.button = button;
        this.mode = mode;
        this.position = position;
        this.typeId = typeId;
    }

    @Override
    public void onProgress(int current, int total, int flag) {}

    @Override
    public void onSuccess(String content) {
        Log.d("msg", "fragment++>>>>>" + content);
        fragment.mNetworkStateController.setRefresh(false);
        fragment.mLoadingController.hide();
        fragment.parsePageData_getMan(content, button, mode, position);
    }

    @Override
    public void onFailure(Exception e, String msg) {
        fragment.mNetworkStateController.setRefresh(false);
        fragment.mNetworkStateController.reset();
        // typeId goes to the retry listener so the repeated request asks with the same type id as
        // the failed one.
        fragment.mLoadingController.showRetry(fragment.getActivity(), fragment.getRootLayout(), new ManListRetryClickListener(this, typeId, mode, button, position));
    }
}
