/*
 * Holds LoginActivity and adds no message handling; the no-argument Handler constructor binds it
 * to the looper of the thread that builds it.
 */
package unnamed;

import android.os.Handler;

import com.prinevel.gzcollagesystemmanager.activity.LoginActivity;

/**
 * The log-in page's handler on the main thread.
 */
public class LoginHandler extends Handler {
	final LoginActivity activity;

	public LoginHandler(LoginActivity activity) {
		this.activity = activity;
	}
}
