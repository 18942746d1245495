package unnamed;

import com.prinevel.gzcollagesystemmanager.activity.ConfigueFixStateActivity;

/** Title of the refuse / set-state screen: back on the left, submit ("提交") on the right. */
public class ConfigueFixTitleController extends TitleController {
    final ConfigueFixStateActivity activity;

    public ConfigueFixTitleController(ConfigueFixStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initTransactionOnCreate() {
        titleText.setText(activity.getIntent().getBooleanExtra("isRefuse", false) ? "拒绝工单" : "处理工单");
        rightButton.setText("提交");
    }

    @Override
    public void initListenerOnCreate() {
        leftButton.setOnClickListener(activity);
        rightButton.setOnClickListener(activity);
    }
}
