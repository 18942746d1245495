/*
 * Abstract base for list dialogs. It fills a ListView through ListDialogAdapter, hides the title
 * through ListDialogTitle, and closes on a row, title or background tap. Subclasses supply
 * getItemText for the row labels. Callers set the items, the selected index and an
 * ItemSelectListener before showing. A row view with id tv_area_item carries its position as a
 * tag, and onClick parses that tag to report the chosen item.
 */
package unnamed;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.prinevel.gzcollagesystemmanager.R;

import java.util.ArrayList;

/* 通用列表Dialog */
public abstract class ListDialog<T> extends BaseDialog {

	private LinearLayout container;
	protected ListView listView;
	/**
	 * Defaults to the first row and is updated when a row is chosen in onClick.
	 */
	protected int selectedIndex = 0;
	ItemSelectListener<T> listener;
	ArrayList<T> items = new ArrayList<T>();
	private long lastClickTime = 0L;
	long minClickInterval = 0;

	@Override
	public int getLayoutResID() {
		return R.layout.dialog_filter_next_mycampusmanager;
	}

	@Override
	public TitleController initTitleOnCreate() {
		return new ListDialogTitle(this);
	}

	@Override
	public void initResourceViewOnCreate(View view) {
		rootView = view;
		listView = (ListView) view.findViewById(R.id.xlv_page_content);
		container = (LinearLayout) view.findViewById(R.id.ll_main_layer);
	}

	@Override
	public void initTransactionOnCreate() {
		ListDialogAdapter adapter = new ListDialogAdapter(this, context);
		listView.setAdapter(adapter);
	}

	@Override
	public void initListenerOnCreate() {
		container.setOnClickListener(this);

		listView.setOnItemClickListener(new ListDialogItemClickListener(this));
	}

	@Override
	public void onClick(View v) {

		//防止多次点
		long curClickTime = System.currentTimeMillis();

		// Milliseconds since the previous click on this dialog. The first click compares against
		// 0, so it always passes. Any click within 1000 ms of the previous one, on any view, only
		// shows a toast. lastClickTime is updated either way, so taps every 500 ms keep being
		// rejected.
		long timeD = curClickTime - lastClickTime;
		lastClickTime = curClickTime;

		if (timeD < 1000L) {
			Log.d("msg", "timeD <1000");
			Toast.makeText(context, "您点击过于频繁，请稍后再点", Toast.LENGTH_SHORT).show();
		} else {
			if (v.getId() == R.id.rl_title_root) {
				dialog.dismiss();
			}else if (v.getId() == R.id.tv_title_left) {
				dialog.dismiss();
			} else if (v.getId() == R.id.tv_area_item) {
				dialog.dismiss();
				// The tag holds the row position, e.g. "3" selects items.get(3). listener must be
				// set before a row is tapped.
				int position = Integer.parseInt(String.valueOf(v.getTag()));
				selectedIndex = position;
				listener.onItemSelected(position, items.get(position));
			} else if (v.getId() == R.id.ll_main_layer) {
				dialog.dismiss();
			} else {
				// Views not matched above fall back to the base class handling.
				super.onClick(v);
			}
		}
	}

	@Override
	protected String getTitle() {
		return "";
	}

	@Override
	protected String getConfirmText() {
		return null;
	}

	@Override
	protected void onConfirm(Dialog dialog, View v) {
	}

	@Override
	protected void onCancel(Dialog dialog, View v) {
	}

	public void setSelectedIndex(int selectIndex) {
		selectedIndex = selectIndex;
	}

	public void setItems(ArrayList<T> items) {
		this.items = items;
	}

	public void setOnItemSelectListener(ItemSelectListener<T> listener) {
		this.listener = listener;
	}

	public abstract String getItemText(int index, T t);

}
