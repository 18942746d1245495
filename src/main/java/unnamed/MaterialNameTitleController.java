package unnamed;

import com.prinevel.gzcollagesystemmanager.activity.MaterialNameActivity;

/** Title of the material picker; the activity sets the text, the left button goes back. */
public class MaterialNameTitleController extends TitleController {
    final MaterialNameActivity activity;

    public MaterialNameTitleController(MaterialNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initTransactionOnCreate() {
    }

    @Override
    public void initListenerOnCreate() {
        leftButton.setOnClickListener(activity);
    }
}
