/*
 * A page implements this. Each handler gets the CompatScrollView it must notify when done, and the
 * two boolean checks decide whether the top and bottom pulls act at all.
 */
package unnamed;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * How the CompatScrollView around a page's sub layout scrolls: whether a pull at the top refreshes
 * and a pull at the bottom loads more, and what then happens. The page ends either with
 * view.onNotify(data).
 */
public interface ViewScrollCallback {

	boolean isPullEnabled();

	boolean isLoadEnabled();

	void onRefresh(CompatScrollView view);

	void onLoadMore(CompatScrollView view);
}
