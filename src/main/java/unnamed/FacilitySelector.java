/*
 * List dialog for choosing a facility, titled with the facility-name label; each row shows the
 * facility's name.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.mode.FacilityMode;

class FacilitySelector extends ListDialog<FacilityMode> {
    final MaintainOrderFilterDialog owner;

    FacilitySelector(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    protected String getTitle() {
        return "设备名称";
    }

    @Override
    public String getItemText(int position, FacilityMode item) {
        return item.getName();
    }
}
