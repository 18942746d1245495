/*
 * Holds a page number that starts at 1 and is changed only by callers; the activity passed in is
 * not stored.
 */
package unnamed;

import com.prinevel.businessframework.activity.branch.ActionListBusinessActivity;

/**
 * The page of rows the list asks for next: 1 on a refresh, one more on each load-more.
 */
public class ActionListDataHelper {

	private int page = 1;

	public ActionListDataHelper(ActionListBusinessActivity activity) {
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}
}
