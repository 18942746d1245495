/*
 * onRefresh answers with onNotify(null), which ends the pull at once with no data; onLoadMore
 * answers the same way.
 */
package unnamed;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * Pull to refresh on, load more off; a refresh with nothing to reload settles at once. A page
 * overrides onRefresh to reload its data and then calls view.onNotify(data).
 */
public class DefaultViewScrollCallback implements ViewScrollCallback {

	@Override
	public boolean isPullEnabled() {
		return true;
	}

	@Override
	public boolean isLoadEnabled() {
		return false;
	}

	@Override
	public void onRefresh(CompatScrollView view) {
		view.onNotify(null);
	}

	@Override
	public void onLoadMore(CompatScrollView view) {
		view.onNotify(null);
	}
}
