package unnamed;

import android.view.View;

/**
 * Hides the base title bar, GONE so that it takes no layout space.
 */
class FilterDialogHiddenTitle extends TitleController {
    final MaintainOrderFilterDialog owner;

    FilterDialogHiddenTitle(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void initTransactionOnCreate() {
        this.rootView.setVisibility(View.GONE);
    }

    @Override
    public void initListenerOnCreate() {
    }
}
