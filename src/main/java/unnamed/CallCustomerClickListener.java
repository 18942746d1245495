/*
 * Click listener that calls the order's customer by starting an ACTION_CALL intent with a tel: URI
 * built from SendOrderdetailsActivity.getTelephone.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prinevel.gzcollagesystemmanager.activity.SendOrderdetailsActivity;

public class CallCustomerClickListener implements View.OnClickListener {
	final SendOrderdetailsActivity activity;

	public CallCustomerClickListener(SendOrderdetailsActivity activity) {
		this.activity = activity;
	}

	/**
	 * 拨打电话
	 */
	@Override
	public void onClick(View view) {
		// The number is read when the click happens, not at construction, so the activity's
		// current value is dialled.
		Uri uri = Uri.parse("tel:" + SendOrderdetailsActivity.getTelephone(activity));
		Intent intent = new Intent(Intent.ACTION_CALL, uri);
		activity.startActivity(intent);
	}
}
