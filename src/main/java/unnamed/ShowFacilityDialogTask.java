package unnamed;

class ShowFacilityDialogTask implements Runnable {
    final MaintainOrderFilterDialog owner;

    ShowFacilityDialogTask(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.facilitySelector.setItems(this.owner.facilities);
        // The filter dialog's own context is used as the parent of the list dialog.
        new DialogBuilder(this.owner.dialog.getContext()).setTitle(R.string.dialog_title_default).setMessage(R.string.dialog_message_default).setView(this.owner.facilitySelector).create().show();
    }
}
