/*
 * Sets the fixed title "材料登记" and puts "返回" on the tv_title_left child inside leftButton. Only the
 * left button gets a listener, so the right button keeps whatever the layout gives it.
 */
package unnamed;

import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.ConsumablesRegistrationActivity;

/**
 * Title of the material registration view; its back button goes to the activity's onClick.
 */
public class ConsumablesTitleController extends TitleController {
    final ConsumablesRegistrationActivity activity;

    public ConsumablesTitleController(ConsumablesRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initTransactionOnCreate() {
        titleText.setText("材料登记");
        ((TextView) leftButton.findViewById(R.id.tv_title_left)).setText("返回");
    }

    @Override
    public void initListenerOnCreate() {
        leftButton.setOnClickListener(activity);
    }
}
