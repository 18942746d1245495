/*
 * Picker listener that writes the picked building's name to the dialog's roomText and its id to
 * the row's tag, which OrderForm.save() reads as ridgepole.
 */
package unnamed;

/**
 * A building picked: shown in its row, its id kept as the tag.
 */
class RoomSelectListener implements ItemSelectListener<IdNameMode> {
    final MaintainOrderFilterDialog owner;

    RoomSelectListener(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(int position, IdNameMode item) {
        this.owner.roomText.setText(item.getName());
        this.owner.roomText.setTag(item.getId());
    }
}
