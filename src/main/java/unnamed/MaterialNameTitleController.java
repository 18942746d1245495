/*
 * Fills only the left button: its inner tv_title_left reads "返回", and its taps go to
 * MaterialNameActivity.
 */
package unnamed;

import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.MaterialNameActivity;

/** Title of the material picker; the activity sets the text, the left button goes back. */
public class MaterialNameTitleController extends TitleController {
    final MaterialNameActivity activity;

    public MaterialNameTitleController(MaterialNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initTransactionOnCreate() {
        ((TextView) leftButton.findViewById(R.id.tv_title_left)).setText("返回");
    }

    @Override
    public void initListenerOnCreate() {
        // The activity handles the tap itself; nothing here finishes it.
        leftButton.setOnClickListener(activity);
    }
}
