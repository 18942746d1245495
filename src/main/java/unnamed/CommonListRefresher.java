/*
 * Runnable that replaces the activity's repairman list with the given items and then opens the
 * picker for the given button on that list.
 */
package unnamed;

import android.widget.Button;

import com.prinevel.gzcollagesystemmanager.activity.SendOrderdetailsActivity;

import java.util.ArrayList;

/* 常用列表刷新线程 */
public class CommonListRefresher implements Runnable {
	/* 主activity */
	final SendOrderdetailsActivity activity;

	private final ArrayList items;
	private final Button button;

	public CommonListRefresher(SendOrderdetailsActivity activity, ArrayList items, Button button) {
		this.activity = activity;

		this.items = items;
		this.button = button;
	}

	@Override
	public void run() {
		// Clearing before addAll leaves only the new items in the shared list, so a second refresh
		// does not append duplicates of the first.
		SendOrderdetailsActivity.getRepairmanList(activity).clear();
		SendOrderdetailsActivity.getRepairmanList(activity).addAll(items);

		activity.showPicker(button, SendOrderdetailsActivity.getRepairmanList(activity));
	}
}
