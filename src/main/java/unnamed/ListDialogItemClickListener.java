/*
 * Closes the dialog, stores the tapped position as selectedIndex, then calls the listener with
 * that position and its item.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a ListDialog row: dismisses the dialog and hands the item to its listener.
 */
class ListDialogItemClickListener implements AdapterView.OnItemClickListener {
	final ListDialog dialog;

	ListDialogItemClickListener(ListDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The dialog is dismissed first, so it is already closed when the listener runs.
		dialog.dialog.dismiss();
		dialog.selectedIndex = position;
		dialog.listener.onItemSelected(position, dialog.items.get(position));
	}
}
