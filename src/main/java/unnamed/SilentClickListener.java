/*
 * Click listener whose onClick does nothing; it keeps an activity reference that it never reads.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.activity.SendOrderdetailsActivity;

public class SilentClickListener implements View.OnClickListener {
	final SendOrderdetailsActivity activity;
	
	public SilentClickListener(SendOrderdetailsActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View view) {
	}
}
