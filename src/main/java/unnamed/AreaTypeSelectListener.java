/*
 * Fills the area-type row of a MaintainOrderFilterDialog from a picked IdNameMode, with the name
 * as text and the id as tag, and clears the three rows that depend on it.
 */
package unnamed;

/**
 * An area type picked: shown in its row, its id kept as the tag. The area, room and facility
 * chosen for another type no longer apply and are cleared.
 */
class AreaTypeSelectListener implements ItemSelectListener<IdNameMode> {
    final MaintainOrderFilterDialog owner;

    AreaTypeSelectListener(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(int position, IdNameMode item) {
        this.owner.areaTypeText.setText(item.getName());
        this.owner.areaTypeText.setTag(item.getId());
        OrderForm.clear(this.owner.areaText);
        OrderForm.clear(this.owner.roomText);
        OrderForm.clear(this.owner.facilityText);
    }
}
