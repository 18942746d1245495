/*
 * The controller handles the back tap itself, while the cancel tap goes to the activity's own
 * onClick. The left label is set here through the button's tv_title_left child.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.HandleOrderdetailsActivity;

/**
 * Title of the order detail: back on the left, "撤销" (cancel the order) on the right, whose tap goes
 * to the activity.
 */
public class HandleOrderTitleController extends TitleController implements View.OnClickListener {
    final HandleOrderdetailsActivity activity;

    public HandleOrderTitleController(HandleOrderdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initTransactionOnCreate() {
        titleText.setText("工单详情");
        rightButton.setText("撤销");
        ((TextView) leftButton.findViewById(R.id.tv_title_left)).setText("返回");
    }

    @Override
    public void initListenerOnCreate() {
        // The back tap is handled here and not passed to the activity.
        leftButton.setOnClickListener(this);
        // The activity implements View.OnClickListener and receives only the right button's taps.
        rightButton.setOnClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        // Back only finishes the activity. No result is set.
        activity.finish();
    }
}
