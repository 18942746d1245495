/*
 * Callback set for a maintenance order list: choosing an item, submitting with a status string,
 * and deleting with a reason.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.mode.MaintainOrderViewMode;

public interface MaintainOrderCallback {
    void onItemSelected(MaintainOrderViewMode item);

    void onSubmit(String statusStr);

    void onDelete(String reason);
}
