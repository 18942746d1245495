/*
 * Default PushCallback that ignores every event, so PushManager can forward events before a real
 * callback is set.
 */
package unnamed;

import android.content.Intent;

class NoOpPushCallback implements PushCallback {
	
	final PushManager owner;

	NoOpPushCallback(PushManager owner) {
		this.owner = owner;
	}

	@Override
	public void onMessageReceived(String text) {

	}

	@Override
	public void onNotificationReceived(String title) {

	}

	@Override
	public void onIntentReceived(Intent intent) {

	}

	@Override
	public void onIntentOpened(Intent intent) {

	}
}
