/*
 * getView receives Adapter's recycled convertView, which may be null, and returns the row's view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The rows of a list business page and their views; BusinessAdapter shows them.
 */
public interface DataSource {

	int getCount();

	Object getItem(int position);

	View getView(int position, View convertView, ViewGroup parent);
}
