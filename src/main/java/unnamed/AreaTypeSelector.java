/*
 * List dialog for choosing an area type, titled with the area-type label; each row shows the
 * item's name.
 */
package unnamed;

class AreaTypeSelector extends ListDialog<IdNameMode> {
    final MaintainOrderFilterDialog owner;

    AreaTypeSelector(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    protected String getTitle() {
        return "区域类型";
    }

    @Override
    public String getItemText(int position, IdNameMode item) {
        return item.getName();
    }
}
