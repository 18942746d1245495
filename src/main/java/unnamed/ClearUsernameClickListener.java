/*
 * Clears the username EditText through LoginActivity's static accessor; setting the empty text
 * also fires any text watchers on the field.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.activity.LoginActivity;

/**
 * Empties the username field.
 */
public class ClearUsernameClickListener implements View.OnClickListener {
	final LoginActivity activity;

	public ClearUsernameClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		LoginActivity.getUsernameEdit(activity).setText("");
	}
}
