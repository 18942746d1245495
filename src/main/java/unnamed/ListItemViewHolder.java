/*
 * Per-row cache of the name TextView, stored in a row's tag by ListItemAdapter.getView.
 */
package unnamed;

import android.widget.TextView;

class ListItemViewHolder {
	TextView textView;

	final ListItemAdapter adapter;

	ListItemViewHolder(ListItemAdapter adapter) {
		this.adapter = adapter;
	}
}
