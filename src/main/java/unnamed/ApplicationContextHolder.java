/*
 * The constructor registers its receiver at once and keeps no reference to it, so nothing here
 * unregisters it. The message and notification callbacks only log, and only the
 * opened-notification path starts an activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.prinevel.gzcollagesystemmanager.activity.MyCampusManagerMainActivity;

import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's push callback (installed by MyCampusManagerApplication). It listens for the push
 * client's "notification opened" broadcast and hands it to PushManager; an opened notification
 * whose custom fields carry TYPE ("distributeOrder" / "processingOrder") brings the main screen
 * forward on that screen (MyCampusManagerMainActivity.onNewIntent), or starts the app from its
 * launcher when nobody is logged in.
 */
public class ApplicationContextHolder implements PushCallback {

	private final Context context;

	public ApplicationContextHolder(Context context) {
		this.context = context;
		context.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent intent) {
				PushManager.getInstance().onIntentOpened(intent);
			}
		}, new IntentFilter(JPushInterface.ACTION_NOTIFICATION_OPENED), Context.RECEIVER_NOT_EXPORTED);
	}

	@Override
	public void onMessageReceived(String msg) {
		Log.d("push", "message: " + msg);
	}

	@Override
	public void onNotificationReceived(String title) {
		Log.d("push", "notification: " + title);
	}

	@Override
	public void onIntentReceived(Intent intent) {
	}

	@Override
	public void onIntentOpened(Intent intent) {
		String type = "";
		// If the extra is missing or is not valid JSON, the parse throws, a warning is logged and
		// type stays empty.
		try {
			type = new JSONObject(intent.getStringExtra(JPushInterface.EXTRA_EXTRA)).optString("TYPE");
		} catch (Exception e) {
			Log.w("push", "no TYPE in " + intent.getExtras());
		}
		// A logged-in session goes straight to the main screen; otherwise the launcher intent
		// starts the app from its entry screen.
		Intent open = LoginSession.active ? new Intent(context, MyCampusManagerMainActivity.class)
				: context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Required because context is not necessarily an Activity.
		open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// TYPE is always attached, empty when none was found, so the opened screen can read it
		// without checking.
		open.putExtra("TYPE", type);
		context.startActivity(open);
	}
}
