/*
 * List dialog for choosing an area, titled with the area label; each row shows the item's name.
 */
package unnamed;

class AreaSelector extends ListDialog<IdNameMode> {
    final MaintainOrderFilterDialog owner;

    AreaSelector(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    protected String getTitle() {
        return "所属区域";
    }

    @Override
    public String getItemText(int position, IdNameMode item) {
        return item.getName();
    }
}
