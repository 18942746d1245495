/*
 * Acts both as the runnable that shows the dialog and as the listener of its only button, so
 * pressing OK finishes the held activity. run builds a CustomDialog, so it must execute on the
 * main thread.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.activity.HandleOrderdetailsActivity;

/**
 * The server refused to show the order: its descriptions are shown, and OK leaves the screen.
 */
public class DeleteOrderTask implements Runnable, View.OnClickListener {
    final HandleOrderdetailsActivity activity;
    private final String message;

    public DeleteOrderTask(HandleOrderdetailsActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        new CustomDialog(activity).create().setMessage(message).setNegativeButton("确定", this).show();
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
