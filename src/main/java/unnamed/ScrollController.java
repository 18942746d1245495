/*
 * Page-scroll operations covering starting and ending the slide, settling, offsets and enabling
 * drags. ScrollLayoutController calls methods of the same names on a ScrollLayout.
 */
package unnamed;

/**
 * What a page's controller asks of a ScrollLayout.
 */
public interface ScrollController {

	void setPageListener(Object listener);

	void startScroll();

	void endScroll();

	void changePage();

	void drag();

	void settle(int state);

	void setCurrentScrollOffsetHorizontal(int offset);

	void resetScrollLayer();

	int getLayoutOffsetHorizontal();

	void setScrollEffectived(boolean scrollable);
}
