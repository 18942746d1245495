/*
 * Check-box listener that copies each new checked value into the login activity's remember flag
 * through its static setter. It reads nothing else and stores nothing itself.
 */
package unnamed;

import android.widget.CompoundButton;

import com.prinevel.gzcollagesystemmanager.activity.LoginActivity;

/**
 * The "remember password" box decides whether a successful log-in stores the password.
 */
public class RememberLoginCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final LoginActivity activity;

	public RememberLoginCheckedListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		LoginActivity.setRememberLogin(activity, isChecked);
	}
}
