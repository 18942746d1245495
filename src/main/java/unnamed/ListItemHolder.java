/*
 * Holds one row's TextView together with the ListDialog it belongs to.
 */
package unnamed;

import android.widget.TextView;

class ListItemHolder {
	public TextView textView;

	final ListDialog dialog;

	ListItemHolder(ListDialog dialog) {
		this.dialog = dialog;
	}
}
