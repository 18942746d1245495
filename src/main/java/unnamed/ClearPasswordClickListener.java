/*
 * Clears the password EditText through LoginActivity's static accessor; setting the empty text
 * also fires any text watchers on the field.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.activity.LoginActivity;

/**
 * Empties the password field.
 */
public class ClearPasswordClickListener implements View.OnClickListener {
	final LoginActivity activity;

	public ClearPasswordClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		LoginActivity.getPasswordEdit(activity).setText("");
	}
}
