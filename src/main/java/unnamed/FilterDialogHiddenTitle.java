package unnamed;

/**
 * Hides the base title bar. 8 is View.GONE, so the bar takes no layout space.
 */
class FilterDialogHiddenTitle extends TitleController {
    final MaintainOrderFilterDialog owner;

    FilterDialogHiddenTitle(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void initTransactionOnCreate() {
        this.rootView.setVisibility(8);
    }

    @Override
    public void initListenerOnCreate() {
    }
}
