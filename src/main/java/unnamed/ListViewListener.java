/*
 * Each pull sets the page on the activity's data helper, then calls setupBusiness again.
 */
package unnamed;

import com.prinevel.businessframework.activity.branch.ActionListBusinessActivity;

/**
 * The list's pulls: a refresh asks for page 1 again, a load-more for the next page.
 */
public class ListViewListener implements XListViewListener {

	private final ActionListBusinessActivity activity;

	public ListViewListener(ActionListBusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		ActionListBusinessActivity.getDataHelper(activity).setPage(1);
		activity.setupBusiness();
	}

	@Override
	public void onLoadMore() {
		ActionListDataHelper helper = ActionListBusinessActivity.getDataHelper(activity);
		// The next page is worked out from the helper's current page; for example, after page 2 a
		// load-more asks for page 3.
		helper.setPage(helper.getPage() + 1);
		activity.setupBusiness();
	}
}
