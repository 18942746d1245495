/*
 * Posted by parseStatuses: loads the freshly parsed statuses into the status selector and opens it
 * in a new dialog built on the filter dialog's context.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.R;

class ShowStatusDialogTask implements Runnable {
    final MaintainOrderFilterDialog owner;

    ShowStatusDialogTask(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.statusSelector.setItems(this.owner.statuses);
        new DialogBuilder(this.owner.dialog.getContext()).setTitle(R.string.app_name).setMessage(R.string.app_name).setView(this.owner.statusSelector).create().show();
    }
}
