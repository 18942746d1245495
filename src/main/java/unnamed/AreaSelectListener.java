/*
 * Copies a picked IdNameMode into the area row of a MaintainOrderFilterDialog, name as text and id
 * as tag, then empties the room row.
 */
package unnamed;

/**
 * An area picked: shown in its row, its id kept as the tag; a room of another area is cleared.
 */
class AreaSelectListener implements ItemSelectListener<IdNameMode> {
    final MaintainOrderFilterDialog owner;

    AreaSelectListener(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(int position, IdNameMode item) {
        this.owner.areaText.setText(item.getName());
        this.owner.areaText.setTag(item.getId());
        OrderForm.clear(this.owner.roomText);
    }
}
