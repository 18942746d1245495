package unnamed;

import android.view.View;

/**
 * Title bar for SelectItemDialog. Only the text shows, taken from the dispatch type, with no icons
 * or back button.
 */
class DialogTitleInit extends TitleController {
    final SelectItemDialog parent;

    DialogTitleInit(final SelectItemDialog parent) {
        this.parent = parent;
    }

    @Override
    public void initTransactionOnCreate() {
        leftImage.setVisibility(View.GONE);
        rightImage.setVisibility(View.GONE);
        titleText.setText(parent.getDispatchType());
        titleText.setTextColor(0xFFFFFFFF);
        titleLayout.setBackgroundResource(2130837617);
        backButton.setVisibility(View.GONE);
    }

    @Override
    public void initListenerOnCreate() {
    }
}
