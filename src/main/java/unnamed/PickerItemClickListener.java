package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.SendOrderdetailsActivity;

class PickerItemClickListener implements View.OnClickListener {
	final CommonPickerDialog dialog;

	PickerItemClickListener(CommonPickerDialog dialog) {
		this.dialog = dialog;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		if (v instanceof TextView) {
			// The tag set when the row was built is its index. Views that are not TextViews are
			// ignored.
			Integer position = Integer.parseInt((String) v.getTag());

			// Items with a fill flag keep the item id as the state to submit and ask for the reason.
			// Other items close the common dialog and copy their name and id onto the button.
			if (dialog.items.get(position).getIsGoToFill() != null){	
				SendOrderdetailsActivity.setPendingState(dialog.activity, dialog.items.get(position).getId()+"");
				new DialogBuilder(dialog.activity).setContent(SendOrderdetailsActivity.getInputDialog(dialog.activity)).create().show();
			} else {
				SendOrderdetailsActivity.getPickerDialog(dialog.activity).getDialog().cancel();
				dialog.selectedButton.setText(dialog.items.get(position).getName());
				dialog.selectedButton.setTag(dialog.items.get(position).getId() + "");
				dialog.selectedButton.setBackgroundResource(R.drawable.recordpage_request);
			}
		}
	}
}
