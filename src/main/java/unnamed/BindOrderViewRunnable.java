/*
 * Carries an activity and a loaded order, so HandleOrderdetailsActivity.updateOrderView runs when
 * this runnable is executed rather than when it is built.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.activity.HandleOrderdetailsActivity;
import com.prinevel.gzcollagesystemmanager.mode.MaintainOrderViewMode;

/**
 * Binds a loaded order to the detail screen's views, on the thread of the handler it is posted to.
 */
public class BindOrderViewRunnable implements Runnable {
    final HandleOrderdetailsActivity activity;
    private final MaintainOrderViewMode mode;

    public BindOrderViewRunnable(HandleOrderdetailsActivity activity, MaintainOrderViewMode mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        HandleOrderdetailsActivity.updateOrderView(activity, mode);
    }
}
