/*
 * Holds plain fields with no threading or listeners. setPage keeps the page it replaces, so
 * restorePage can step back one page. finishRequest clears busy and loadingMore, and reset also
 * clears refresh.
 */
package unnamed;

import android.widget.ListView;

/**
 * The request and paging state of one list (or of one page's requests when there is no list): a
 * busy flag that turns a second request into a no-op, the refresh and load-more flags, the page
 * last loaded (restored when a request fails), the page size and the server's total. The callers
 * name the same state in several ways; each name below reads or writes the one field it says.
 */
public class ListStateController {

	private final ListView listView;
	private boolean busy;
	private boolean refresh;
	private boolean loadingMore;
	/**
	 * Read and written only by its own accessors; neither finishRequest nor reset clears it.
	 */
	private boolean loaded;
	/**
	 * Pages count from 1, and both page fields start there, so a restorePage before any setPage
	 * stays on page 1.
	 */
	private int currentPage = 1;
	private int previousPage = 1;
	/**
	 * Page size is 10 until setPageSize changes it.
	 */
	private int pageSize = 10;
	private int totalSize;

	public ListStateController(ListView listView) {
		this.listView = listView;
	}

	public ListView getListView() {
		return listView;
	}

	public boolean isBusy() {
		return busy;
	}

	public void setBusy(boolean busy) {
		this.busy = busy;
	}

	public boolean isLoading() {
		return busy;
	}

	public void setLoading(boolean loading) {
		busy = loading;
	}

	public boolean isRequesting() {
		return busy;
	}

	public void setRequesting(boolean requesting) {
		busy = requesting;
	}

	public boolean isRefresh() {
		return refresh;
	}

	public void setRefresh(boolean refresh) {
		this.refresh = refresh;
	}

	public boolean isRefreshing() {
		return refresh;
	}

	public void setRefreshing(boolean refreshing) {
		refresh = refreshing;
	}

	public boolean isLoadingMore() {
		return loadingMore;
	}

	public void setLoadingMore(boolean loadingMore) {
		this.loadingMore = loadingMore;
	}

	/** A load-more is under way, so no other page is asked for. */
	public boolean isAllLoaded() {
		return loadingMore;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * Only one page of history is kept. For example, setPage(2) then setPage(3) leaves
	 * previousPage at 2, so restorePage returns to 2, not 1.
	 */
	public void setPage(int page) {
		previousPage = currentPage;
		currentPage = page;
	}

	public void restorePage() {
		currentPage = previousPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public int getTotalCount() {
		return totalSize;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

	/** A request has ended: the next one may go, and the load-more is over. */
	public void finishRequest() {
		busy = false;
		loadingMore = false;
	}

	public void finishLoading() {
		finishRequest();
	}

	public void onLoadFinished() {
		finishRequest();
	}

	public void onComplete() {
		finishRequest();
	}

	public void loadComplete() {
		finishRequest();
	}

	/** A request has failed or was answered with nothing: every flag is cleared. */
	public void reset() {
		// The page and the total are kept. Call restorePage separately to go back to the earlier
		// page.
		finishRequest();
		refresh = false;
	}
}
