/*
 * A single shared provider whose adapter shows 20 fixed rows labelled "item 0" to "item 19", each
 * with an id equal to its position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinevel.businessframework.component.TemplateSlideBox;

/**
 * Makes the demo list of SideActivity: rows that are TemplateSlideBoxes holding their title.
 */
public class AdapterProvider {

	private static final AdapterProvider INSTANCE = new AdapterProvider();

	public static AdapterProvider getInstance() {
		return INSTANCE;
	}

	public BaseAdapter createAdapter(final Context context) {
		return new BaseAdapter() {

			@Override
			public int getCount() {
				return 20;
			}

			@Override
			public Object getItem(int position) {
				return "item " + position;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled row is cast straight to TemplateSlideBox; this holds because every
				// row this adapter makes is one.
				TemplateSlideBox box = (TemplateSlideBox) convertView;
				if (box == null) {
					box = new TemplateSlideBox(context);
					// The height is 120 raw pixels, not scaled by density.
					box.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
					TextView title = new TextView(context);
					title.setGravity(Gravity.CENTER_VERTICAL);
					title.setBackgroundColor(Color.WHITE);
					// The title is the content view's first child, and the setText below finds it
					// at index 0, so nothing may be added before it.
					TemplateSlideBox.getContentView(box).addView(title);
				}
				((TextView) TemplateSlideBox.getContentView(box).getChildAt(0)).setText((String) getItem(position));
				return box;
			}
		};
	}
}
