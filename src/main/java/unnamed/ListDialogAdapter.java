/*
 * Feeds a ListDialog's list from the dialog's items, so the count, the items and the row labels
 * all come from the dialog, and getItemText decides what each row reads.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;

/**
 * The rows of a ListDialog: one text per item, from the dialog's getItemText.
 */
class ListDialogAdapter extends BaseAdapter {
	final ListDialog dialog;
	private final Context context;

	ListDialogAdapter(ListDialog dialog, Context context) {
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public int getCount() {
		return dialog.items.size();
	}

	@Override
	public Object getItem(int position) {
		return dialog.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressWarnings("unchecked")
	public View getView(int position, View convertView, ViewGroup parent) {
		ListItemHolder holder;
		// A row is inflated, and its TextView cached in a ListItemHolder tag, only when the list
		// offers no view to reuse; a reused row's holder is read back from its tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_area_mycampusmanager, parent, false);
			holder = new ListItemHolder(dialog);
			holder.textView = (TextView) convertView.findViewById(R.id.tv_area_item);
			convertView.setTag(holder);
		} else {
			holder = (ListItemHolder) convertView.getTag();
		}
		// The text is set on every call, for new and reused rows alike, so a recycled row never
		// keeps its old item's label.
		holder.textView.setText(dialog.getItemText(position, dialog.items.get(position)));
		return convertView;
	}
}
