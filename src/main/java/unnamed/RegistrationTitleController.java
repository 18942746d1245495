package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.activity.RegistrationBeforeMaintenanceActivity;

/** Title of the material registration: back on the left, submit ("提交") on the right. */
public class RegistrationTitleController extends TitleController {
    final RegistrationBeforeMaintenanceActivity activity;

    public RegistrationTitleController(RegistrationBeforeMaintenanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initTransactionOnCreate() {
        rightButton.setText("提交");
    }

    @Override
    public void initListenerOnCreate() {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        rightButton.setOnClickListener(activity);
    }
}
