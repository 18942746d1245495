/*
 * Posted by parseFacilities: loads the freshly parsed facilities into the facility selector and
 * opens it in a new dialog built on the filter dialog's context.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.R;

class ShowFacilityDialogTask implements Runnable {
    final MaintainOrderFilterDialog owner;

    ShowFacilityDialogTask(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.facilitySelector.setItems(this.owner.facilities);
        new DialogBuilder(this.owner.dialog.getContext()).setTitle(R.string.app_name).setMessage(R.string.app_name).setView(this.owner.facilitySelector).create().show();
    }
}
