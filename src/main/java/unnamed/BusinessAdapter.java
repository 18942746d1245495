/*
 * Passes count, items and views straight through to a DataSource; a null DataSource gives an empty
 * list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.prinevel.businessframework.activity.branch.ListBusinessActivity;

/**
 * A list business page's adapter: the rows and views of its DataSource (none without one).
 */
public class BusinessAdapter extends BaseAdapter {

	private final DataSource dataSource;

	public BusinessAdapter(ListBusinessActivity activity, DataSource dataSource) {
		this.dataSource = dataSource;
	}

	@Override
	public int getCount() {
		return dataSource == null ? 0 : dataSource.getCount();
	}

	@Override
	public Object getItem(int position) {
		return dataSource.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position itself, so an id follows the row only while no rows are
		// inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return dataSource.getView(position, convertView, parent);
	}
}
