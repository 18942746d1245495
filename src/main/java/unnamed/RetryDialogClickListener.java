/*
 * Click listener that requests the admin's data again for the user name stored under the
 * "userName" preference key.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.fragment.MainPageFragment;

/**
 * The home page's retry dialog button: asks for the logged-in admin's data again (the dialog is
 * dismissed by the button's wrapper).
 */
public class RetryDialogClickListener implements View.OnClickListener {

	private final MainPageFragment fragment;

	public RetryDialogClickListener(MainPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The name is read when the button is clicked, not when the listener is built, so a later
		// change is seen.
		fragment.getAdminMsg(AdminPrefs.getValue(fragment.getActivity(), "userName"));
	}
}
