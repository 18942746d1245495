/*
 * Ignores whether a newer version was found: either result only dismisses the log-in page's
 * loading dialog.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.activity.LoginActivity;

/**
 * Ends the log-in page's loading overlay once the update check is over.
 */
public class LoginLoadCallback implements LoadCallback {
	final LoginActivity activity;

	public LoginLoadCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckFinished(boolean newVersion) {
		LoginActivity.getLoadingDialog(activity).dismiss();
	}
}
