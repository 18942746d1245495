package unnamed;

import android.view.View;

/**
 * Hides the base title bar, GONE so that it takes no layout space.
 */
class InputDialogHiddenTitle extends TitleController {
    final InputConfirmDialog owner;

    InputDialogHiddenTitle(InputConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void initTransactionOnCreate() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void initListenerOnCreate() {
    }
}
