/*
 * Gives the dialog button a non-null listener whose click does nothing, so the dialog's own close
 * is the only effect.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.activity.LoginActivity;

/**
 * A dialog button of the log-in page that only closes the dialog (CustomDialog closes it after
 * the listener).
 */
public class CancelHotlineListener implements View.OnClickListener {
	final LoginActivity activity;

	public CancelHotlineListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	}
}
