/*
 * Sets up the SelectItemDialog title bar: it hides both side images and the back button, and shows
 * the dialog's dispatch type as white text on the dialog title background.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.prinevel.gzcollagesystemmanager.R;

class DialogTitleInit extends TitleController {
    final SelectItemDialog parent;

    DialogTitleInit(final SelectItemDialog parent) {
        this.parent = parent;
    }

    @Override
    public void initTransactionOnCreate() {
        leftImage.setVisibility(View.GONE);
        rightImage.setVisibility(View.GONE);
        // This text is the dispatchType string given to the SelectItemDialog constructor.
        titleText.setText(parent.getDispatchType());
        titleText.setTextColor(Color.WHITE);
        titleLayout.setBackgroundResource(R.drawable.dialog_title_bg);
        backButton.setVisibility(View.GONE);
    }

    @Override
    public void initListenerOnCreate() {
    }
}
