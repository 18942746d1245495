/*
 * Reads the number from the activity on each click and prefixes it with tel:. ACTION_DIAL only
 * fills the dialer, so the user still presses call and no permission is needed.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prinevel.gzcollagesystemmanager.activity.HandleOrderdetailsActivity;

/** "呼叫": opens the dialer with the customer's number. */
public class CallPhoneListener implements View.OnClickListener {
    final HandleOrderdetailsActivity activity;

    public CallPhoneListener(HandleOrderdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + HandleOrderdetailsActivity.getPhoneNumber(activity))));
    }
}
