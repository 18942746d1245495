/*
 * On success it first clears the controller and then runs BusinessCallback's handling. Both pull
 * states are stopped after either outcome, since the list cannot tell which one the request
 * served.
 */
package unnamed;

import com.prinevel.businessframework.activity.branch.ActionListBusinessActivity;

/**
 * Ends an action list page's request as BusinessCallback does, and ends the list's refresh or
 * load-more; after the first reply the page is no longer covered while loading.
 */
public class ActionCallback extends BusinessCallback {

	private final ActionListBusinessActivity activity;

	public ActionCallback(ActionListBusinessActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public void onSuccess(String content) {
		// Cleared before super.onSuccess, so the controller already reads inactive while the
		// parent's handling runs.
		ActionListBusinessActivity.getController(activity).setActive(false);
		super.onSuccess(content);
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
	}

	@Override
	public void onFailure(Exception e) {
		super.onFailure(e);
		// A failure leaves the controller active, so the next load still covers the page.
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
	}
}
