/*
 * Builds and shows a dialog when run, so it has to run on the UI thread. It is built the same way
 * as the code-one dialog and differs only in its message text.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.activity.SendOrderdetailsActivity;

/**
 * The candidate list answered "2": nobody of that type, an empty-result dialog on the order detail.
 */
public class DispatchCodeTwoRunnable implements Runnable {
    final SendOrderdetailsActivity activity;

    public DispatchCodeTwoRunnable(SendOrderdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The confirm button gets a NoOpClickListener built on the same activity, so the tap does
        // no work of its own.
        new CustomDialog(activity).create().setMessage("结果为空")
                .setPositiveButton("确定", new NoOpClickListener(activity)).show();
    }
}
