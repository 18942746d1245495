/*
 * One method a page implements so that a ScrollLayoutController can tell it the slide-out is over.
 */
package unnamed;

/**
 * A page in a ScrollLayout: ScrollLayoutController calls onScrollLayoutControllerFinish once the
 * page has slid off, and the page then really finishes.
 */
public interface SubLayoutHost {

	void onScrollLayoutControllerFinish();
}
