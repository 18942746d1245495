package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.MaintenanceOrderFragment;

/**
 * Title of the order tabs: the left button opens the side menu, the right one the filter of the
 * page shown; both taps go to the fragment.
 */
public class MaintenanceOrderTitleController extends TitleController {
    final MaintenanceOrderFragment fragment;

    public MaintenanceOrderTitleController(MaintenanceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initTransactionOnCreate() {
        titleText.setText("全部工单");
        rightButton.setText("筛选");
    }

    @Override
    public void initListenerOnCreate() {
        leftButton.setOnClickListener(fragment);
        rightButton.setOnClickListener(fragment);
    }
}
