/*
 * Posted by parseAreas: loads the freshly parsed areas into the area selector and opens it in a
 * new dialog built on the filter dialog's context.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.R;

class ShowAreaDialogTask implements Runnable {
    final MaintainOrderFilterDialog owner;

    ShowAreaDialogTask(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.areaSelector.setItems(this.owner.areas);
        new DialogBuilder(this.owner.dialog.getContext()).setTitle(R.string.app_name).setMessage(R.string.app_name).setView(this.owner.areaSelector).create().show();
    }
}
