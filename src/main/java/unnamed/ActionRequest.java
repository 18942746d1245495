/*
 * Adds no behaviour; its constructor's types tie the request to an action list page and to its
 * ActionCallback.
 */
package unnamed;

import com.prinevel.businessframework.activity.branch.ActionListBusinessActivity;

/**
 * The request of an action list page: a BusinessRequest whose reply also ends the list's pull.
 */
public class ActionRequest extends BusinessRequest {

	public ActionRequest(ActionListBusinessActivity activity, String url, ActionCallback callback) {
		super(activity, url, callback);
	}
}
