/*
 * Dialog that lists Common items as centred text rows separated by one-pixel grey lines, and
 * remembers the button that opened it. Its title comes from PickerDialogTitle, and a tap on the
 * root view cancels it through PickerDialogCancelListener. Each row's tap goes to
 * PickerItemClickListener, which reads the row position from the tag and either asks for a reason
 * or writes the chosen name and id back to selectedButton. The confirm and cancel hooks are empty,
 * so the rows and the root view carry all click handling.
 */
package unnamed;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.SendOrderdetailsActivity;
import com.prinevel.gzcollagesystemmanager.mode.Common;

import java.util.ArrayList;

/* 常用项Dialog */
public class CommonPickerDialog extends BaseDialog implements View.OnClickListener {
	/* 主activity */
	final SendOrderdetailsActivity activity;

	/* 点击后的按键 */
	Button selectedButton;
	/* 存放常用项 */
	ArrayList<Common> items;
	/* 常用项容器 */
	LinearLayout optionsContainer;

	public CommonPickerDialog(SendOrderdetailsActivity activity, ArrayList items, Button selectedButton) {
		this.activity = activity;

		this.items = items;
		this.selectedButton = selectedButton;
	}

	@Override
	public int getLayoutResID() {
		return R.layout.dialog_select_type_shoppingmall;
	}

	@Override
	public TitleController initTitleOnCreate() {
		return new PickerDialogTitle(this);
	}

	@Override
	public void initResourceViewOnCreate(View view) {
		optionsContainer = (LinearLayout) view.findViewById(R.id.ll_type_select);
		view.setOnClickListener(new PickerDialogCancelListener(this));
	}

	@Override
	public void initTransactionOnCreate() {
		// Removes rows from any earlier build so a repeated setup does not stack a second copy of
		// the list; a null items list leaves the container empty.
		optionsContainer.removeAllViews();

		if (items != null) {
			for (int i = 0; i < items.size(); i++) {
				TextView optionView = new TextView(activity);
				View divider = new View(activity);

				optionView.setGravity(Gravity.CENTER);
				optionView.setTextColor(0xff2e2e2e);

				optionView.setText(items.get(i).getName());
				divider.setBackgroundColor(0xff888888);
				optionsContainer.addView(optionView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				optionsContainer.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
				optionView.setPadding(18, 18, 18, 18);
				// The tag is the row index as a string, e.g. "2" for the third item, which
				// PickerItemClickListener parses back into a list position.
				optionView.setTag(String.format("%s", i));
				optionView.setOnClickListener(new PickerItemClickListener(this));
			}
		}
	}

	@Override
	public void initListenerOnCreate() {
	}

	@Override
	protected String getTitle() {
		return "请选择";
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
}
