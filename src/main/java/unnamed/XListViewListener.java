/*
 * Both methods take no arguments, so the implementer must track its own paging state.
 */
package unnamed;

/**
 * XListView's callback: a pull past the header asks for a refresh, a pull past the footer (or a
 * tap on it) for the next page.
 */
public interface XListViewListener {

	void onRefresh();

	void onLoadMore();
}
