/*
 * Runnable that replaces the activity's trace list with the given items and shows the new count in
 * full-width parentheses on the state detail text, e.g. three items give （3）.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.activity.SendOrderdetailsActivity;

import java.util.ArrayList;

/* 数量统计 */
public class CountTextRefresher implements Runnable {
	/* 主activity */
	final SendOrderdetailsActivity activity;

	private final ArrayList items;

	public CountTextRefresher(SendOrderdetailsActivity activity, ArrayList items) {
		this.activity = activity;

		this.items = items;
	}

	@Override
	public void run() {
		SendOrderdetailsActivity.getTraceList(activity).clear();
		SendOrderdetailsActivity.getTraceList(activity).addAll(items);

		// The size is read after the replace, so it counts only the new items.
		SendOrderdetailsActivity.getStateDetailText(activity).setText("（" + SendOrderdetailsActivity.getTraceList(activity).size() + "）");
	}
}
