/*
 * Runnable that, when run, shows a fixed network-error toast over the given order-details activity
 * and changes nothing else.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.activity.HandleOrderdetailsActivity;

/**
 * The order could not be loaded (network): says so.
 */
public class OnSubmitRunnable implements Runnable {
    final HandleOrderdetailsActivity activity;

    public OnSubmitRunnable(HandleOrderdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The activity is only the toast's context, so this runnable resets no state.
        ToastUtil.showToast(activity, "网络异常，请稍后重试");
    }
}
