package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.FragmentBrowsingHistory;

/** Title "我的浏览历史"; the left button opens the side menu. */
public class HistoryTitleController extends TitleController {
    final FragmentBrowsingHistory fragment;

    public HistoryTitleController(FragmentBrowsingHistory fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initTransactionOnCreate() {
        titleText.setText("我的浏览历史");
    }

    @Override
    public void initListenerOnCreate() {
        leftButton.setOnClickListener(fragment);
    }
}
