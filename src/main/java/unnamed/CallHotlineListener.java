/*
 * Builds the tel: URI from LoginActivity.getServicePhone at click time; without CALL_PHONE,
 * startActivity throws a SecurityException.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prinevel.gzcollagesystemmanager.activity.LoginActivity;

/**
 * Calls the service hotline (ACTION_CALL dials at once and needs the CALL_PHONE permission).
 */
public class CallHotlineListener implements View.OnClickListener {
	final LoginActivity activity;

	public CallHotlineListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Uri uri = Uri.parse("tel:" + LoginActivity.getServicePhone(activity));
		activity.startActivity(new Intent(Intent.ACTION_CALL, uri));
	}
}
