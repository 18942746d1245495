/*
 * Title controller for the pre-maintenance registration page. On create it labels the left button
 * back and the right button submit. Back finishes the activity, and submit goes to the activity's
 * own click handler.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.RegistrationBeforeMaintenanceActivity;

/** Title of the material registration: back on the left, submit ("提交") on the right. */
public class RegistrationTitleController extends TitleController {
    final RegistrationBeforeMaintenanceActivity activity;

    public RegistrationTitleController(RegistrationBeforeMaintenanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initTransactionOnCreate() {
        // The labels are set before initListenerOnCreate wires the buttons.
        rightButton.setText("提交");
        ((TextView) leftButton.findViewById(R.id.tv_title_left)).setText("返回");
    }

    @Override
    public void initListenerOnCreate() {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        // Passing the activity means submit is handled by its onClick, which receives this button
        // as the view.
        rightButton.setOnClickListener(activity);
    }
}
