package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.MyFixShowFragment;

/** Title of "my orders in process": the left button opens the menu, the right one the filter. */
public class FixOrderTitleController extends TitleController {
    final MyFixShowFragment fragment;

    public FixOrderTitleController(MyFixShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initTransactionOnCreate() {
        titleText.setText("我的处理工单");
        rightButton.setText("筛选");
    }

    @Override
    public void initListenerOnCreate() {
        leftButton.setOnClickListener(fragment);
        rightButton.setOnClickListener(fragment);
    }
}
