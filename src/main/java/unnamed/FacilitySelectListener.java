/*
 * Applies a facility picked in the facility list: its name becomes the facility row's text and its
 * id is stored in that view's tag.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.mode.FacilityMode;

class FacilitySelectListener implements ItemSelectListener<FacilityMode> {
    final MaintainOrderFilterDialog owner;

    FacilitySelectListener(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(int position, FacilityMode item) {
        this.owner.facilityText.setText(item.getName());
        this.owner.facilityText.setTag(item.getId());
    }
}
