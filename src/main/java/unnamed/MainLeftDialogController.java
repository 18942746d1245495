/*
 * Builds the menu through BaseDialog's hooks. The transaction step docks the window at the left
 * edge and marks the current entry. The listener step makes this object the click handler of every
 * entry.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.prinevel.gzcollagesystemmanager.R;

/**
 * The side navigation menu (dialog_left_layout), shown through DialogBuilder by every main
 * screen. A tap on an entry closes the menu and hands the entry's id name to the FilterHandler;
 * the entry of the current page ("page1".."page7") is marked selected.
 */
public class MainLeftDialogController extends BaseDialog {

	/**
	 * Order matters: the entry at index i belongs to the page named "page" + (i + 1), so the first
	 * id is page1 and rl_MyBrowsingHistory is page7.
	 */
	private static final int[] ENTRIES = { R.id.rl_main_myCampusMainActivity,
			R.id.rl_sendOrder_myCampusMainActivity, R.id.rl_sendOrderHistory_myCampusMainActivity,
			R.id.rl_totalOrder_myCampusMainActivity, R.id.rl_MyProcessingOrder_myCampusMainActivity,
			R.id.rl_MyProcessingOrderHistory_myCampusMainActivity, R.id.rl_MyBrowsingHistory };

	private final String page;
	private FilterHandler filterHandler;

	public MainLeftDialogController(Context context, String page) {
		this.context = context;
		this.page = page;
	}

	public void setFilterHandler(FilterHandler filterHandler) {
		this.filterHandler = filterHandler;
	}

	@Override
	public int getLayoutResID() {
		return R.layout.dialog_left_layout;
	}

	@Override
	public TitleController initTitleOnCreate() {
		// This dialog has no title bar.
		return null;
	}

	@Override
	public void initResourceViewOnCreate(View rootView) {
	}

	@Override
	public void initTransactionOnCreate() {
		dialog.getWindow().setGravity(Gravity.LEFT | Gravity.FILL_VERTICAL);
		for (int i = 0; i < ENTRIES.length; i++) {
			// When page is page1 to page7, exactly one entry is selected; any other value,
			// including null, selects none.
			rootView.findViewById(ENTRIES[i]).setSelected(("page" + (i + 1)).equals(page));
		}
	}

	@Override
	public void initListenerOnCreate() {
		for (int id : ENTRIES) {
			rootView.findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (filterHandler != null) {
			// The handler gets the tapped id's resource entry name, for example
			// rl_main_myCampusMainActivity. With no handler set, the tap only closes the menu.
			filterHandler.onFilterHandle(context.getResources().getResourceEntryName(v.getId()));
		}
	}
}
