/*
 * Two notifications, one for each pulled edge; neither takes arguments or returns a result.
 */
package unnamed;

/**
 * Told by CompatScrollView when a pull at the top has settled at its threshold (refresh) and when
 * a pull at the bottom has (load). The caller ends either with CompatScrollView.onNotify.
 */
public interface ScrollCallback {

	void onRefresh();

	void onLoadMore();
}
