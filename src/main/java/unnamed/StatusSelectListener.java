/*
 * Applies a picked status: its value text is shown in the status row, and its id is stored in that
 * view's tag.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.mode.StatusMode;

class StatusSelectListener implements ItemSelectListener<StatusMode> {
    final MaintainOrderFilterDialog owner;

    StatusSelectListener(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(int position, StatusMode item) {
        this.owner.statusText.setText(item.getValue());
        this.owner.statusText.setTag(item.getId());
    }
}
