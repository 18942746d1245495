/*
 * Receives drag and snap events from a ScrollLayout. NONE is a listener whose two methods do
 * nothing, usable wherever nobody needs to be told.
 */
package unnamed;

/**
 * Told by a ScrollLayout where its page is dragged (onScroll) and which side a released page
 * snaps to (onSnap, ScrollLayout.SNAP_LEFT or SNAP_RIGHT).
 */
public interface ScrollPageListener {

	ScrollPageListener NONE = new ScrollPageListener() {
		@Override
		public void onSnap(int side) {
		}

		@Override
		public void onScroll(int index) {
		}
	};

	void onSnap(int side);

	void onScroll(int index);
}
