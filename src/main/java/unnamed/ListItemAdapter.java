/*
 * List adapter that shows each IdNameObjectMode by its name, in a row inflated from
 * item_area_mycampusmanager. Recycled row views are reused through a ListItemViewHolder kept in
 * the view's tag. The row count is the size of the list passed in.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;

import java.util.List;

/* 列表Item */
public class ListItemAdapter extends BaseAdapter {
	private Context context;
	LayoutInflater inflater;
	private List<IdNameObjectMode> items;

	public ListItemAdapter(Context context, List<IdNameObjectMode> items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ListItemViewHolder holder;
		
		// A row is inflated only when no recycled view is passed in; otherwise the holder saved in
		// its tag avoids another findViewById.
		if (view == null) {
			view = inflater.inflate(R.layout.item_area_mycampusmanager, null);
			
			holder = new ListItemViewHolder(this);
			holder.textView = (TextView) view.findViewById(R.id.tv_area_item);
			view.setTag(holder);
		} else {
			holder = (ListItemViewHolder) view.getTag();
		}
		
		holder.textView.setText(items.get(position).getName());
		
		return view;
	}
}
