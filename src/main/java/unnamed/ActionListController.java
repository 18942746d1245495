/*
 * One flag that starts true and is cleared by ActionCallback on the first successful reply; the
 * activity argument is not kept.
 */
package unnamed;

import com.prinevel.businessframework.activity.branch.ActionListBusinessActivity;

/**
 * Active until the list's first reply: only the first load covers the page with the progress view,
 * later ones show in the list's own header and footer.
 */
public class ActionListController {

	private boolean active = true;

	public ActionListController(ActionListBusinessActivity activity) {
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
