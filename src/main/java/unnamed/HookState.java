/*
 * A public mutable flag that starts true. The activity argument is not stored.
 */
package unnamed;

import com.prinevel.businessframework.activity.branch.BusinessActivity;

/**
 * Whether a business page sends its request when it opens (initHooksOnCreate). It does unless a
 * page turns it off.
 */
public class HookState {

	public boolean enabled = true;

	public HookState(BusinessActivity activity) {
	}
}
