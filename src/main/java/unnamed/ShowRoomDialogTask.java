/*
 * Posted by parseRooms: loads the freshly parsed rooms into the room selector and opens it in a
 * new dialog built on the filter dialog's context.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.R;

class ShowRoomDialogTask implements Runnable {
    final MaintainOrderFilterDialog owner;

    ShowRoomDialogTask(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.roomSelector.setItems(this.owner.rooms);
        new DialogBuilder(this.owner.dialog.getContext()).setTitle(R.string.app_name).setMessage(R.string.app_name).setView(this.owner.roomSelector).create().show();
    }
}
