/*
 * List dialog for choosing a room building, titled with the building label; each row shows the
 * item's name.
 */
package unnamed;

class RoomSelector extends ListDialog<IdNameMode> {
    final MaintainOrderFilterDialog owner;

    RoomSelector(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    protected String getTitle() {
        return "所属房栋";
    }

    @Override
    public String getItemText(int position, IdNameMode item) {
        return item.getName();
    }
}
