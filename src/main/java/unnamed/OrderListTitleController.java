/*
 * Title controller for TotalMaintenanceOrderFragment's order list. On create it hides the
 * inherited titleLayout and registers no listeners, so no title bar takes space above the list.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.fragment.TotalMaintenanceOrderFragment;

/**
 * 标题
 *
 */

public class OrderListTitleController extends TitleController {
    final TotalMaintenanceOrderFragment fragment;

    public OrderListTitleController(final TotalMaintenanceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initTransactionOnCreate() {
        // The whole title bar is hidden, so this list shows no title and needs no title listeners.
        titleLayout.setVisibility(View.GONE);
    }

    @Override
    public void initListenerOnCreate() {

    }

}
