package unnamed;

/**
 * Hides the base title bar. 8 is View.GONE, so the bar takes no layout space.
 */
class InputDialogHiddenTitle extends TitleController {
    final InputConfirmDialog owner;

    InputDialogHiddenTitle(InputConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void initTransactionOnCreate() {
        rootView.setVisibility(8);
    }

    @Override
    public void initListenerOnCreate() {
    }
}
