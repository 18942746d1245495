/*
 * Title controller for CommonPickerDialog that hides both title buttons and the bottom line, shows
 * the dialog's title in white, and gives the title layout a transparent background. It registers
 * no listeners.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.prinevel.gzcollagesystemmanager.R;

class PickerDialogTitle extends TitleController {
	final CommonPickerDialog dialog;

	PickerDialogTitle(CommonPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void initTransactionOnCreate() {
		leftButton.setVisibility(View.GONE);
		rightButton.setVisibility(View.GONE);

		titleText.setText(dialog.getTitle());
		titleText.setTextColor(Color.WHITE);

		titleLayout.setBackgroundResource(R.drawable.transparent);

		bottomLine.setVisibility(View.GONE);
	}

	@Override
	public void initListenerOnCreate() {
	}
}
