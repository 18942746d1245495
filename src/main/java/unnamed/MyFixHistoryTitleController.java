package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.MyFixHistoryFragment;

/** Title "我的处理记录"; the left button opens the side menu. */
public class MyFixHistoryTitleController extends TitleController {
    final MyFixHistoryFragment fragment;

    public MyFixHistoryTitleController(MyFixHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initTransactionOnCreate() {
        titleText.setText("我的处理记录");
    }

    @Override
    public void initListenerOnCreate() {
        leftButton.setOnClickListener(fragment);
    }
}
