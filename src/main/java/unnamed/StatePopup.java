/*
 * A BaseDialog with two choices and no title bar. A tap on either choice writes its label into
 * stateText, stores its index on the activity through setOrderState and dismisses the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.ConfigueFixStateActivity;

/** The two handling states to choose from: 0 repaired (trace state 3), 1 cannot be repaired (4). */
public class StatePopup extends BaseDialog {
    final ConfigueFixStateActivity activity;
    private final TextView stateText;

    public StatePopup(ConfigueFixStateActivity activity, TextView stateText) {
        this.activity = activity;
        this.stateText = stateText;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.dialog_state_popup;
    }

    @Override
    public TitleController initTitleOnCreate() {
        return null;
    }

    @Override
    public void initResourceViewOnCreate(View rootView) {
    }

    @Override
    public void initTransactionOnCreate() {
    }

    @Override
    public void initListenerOnCreate() {
        // The dialog itself is the click listener for both buttons, so onClick tells them apart by
        // view id.
        rootView.findViewById(R.id.rdBtn1).setOnClickListener(this);
        rootView.findViewById(R.id.rdBtn2).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        stateText.setText(((TextView) v).getText());
        // rdBtn1 maps to 0, and any other id, here only rdBtn2, maps to 1.
        ConfigueFixStateActivity.setOrderState(activity, v.getId() == R.id.rdBtn1 ? 0 : 1);
        dialog.dismiss();
    }
}
