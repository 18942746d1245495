/*
 * Watches the LoginActivity's username field. After every edit, the clear icon is visible when the
 * text is non-empty and invisible when empty. The other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.prinevel.gzcollagesystemmanager.activity.LoginActivity;

/**
 * Shows the clear icon of the username field while it holds text.
 */
public class UsernameTextWatcher implements TextWatcher {
	final LoginActivity activity;

	public UsernameTextWatcher(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// INVISIBLE rather than GONE keeps the icon's space, so the row's layout does not shift as
		// the icon toggles.
		LoginActivity.getClearUsernameImage(activity).setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
	}
}
