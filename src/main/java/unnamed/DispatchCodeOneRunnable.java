/*
 * Builds and shows a dialog when run, so it has to run on the UI thread. The activity is kept only
 * to host the dialog and its button listener.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.activity.SendOrderdetailsActivity;

/**
 * The candidate list answered "1": a system-error dialog on the order detail.
 */
public class DispatchCodeOneRunnable implements Runnable {
    final SendOrderdetailsActivity activity;

    public DispatchCodeOneRunnable(SendOrderdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The confirm button gets a NoOpClickListener on the same activity. The message is fixed
        // and carries no detail from the server.
        new CustomDialog(activity).create().setMessage("系统异常")
                .setPositiveButton("确定", new NoOpClickListener(activity)).show();
    }
}
