/*
 * List dialog for choosing an order status, titled with the status label; each row shows the
 * item's value rather than a name.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.mode.StatusMode;

class StatusSelector extends ListDialog<StatusMode> {
    final MaintainOrderFilterDialog owner;

    StatusSelector(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    protected String getTitle() {
        return "状态";
    }

    @Override
    public String getItemText(int position, StatusMode item) {
        return item.getValue();
    }
}
