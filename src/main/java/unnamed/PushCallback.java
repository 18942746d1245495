/*
 * Receiver for the four push event kinds that PushManager forwards to whichever implementation is
 * registered.
 */
package unnamed;

import android.content.Intent;

public interface PushCallback {

    void onMessageReceived(String msg);

    void onNotificationReceived(String title);

    void onIntentReceived(Intent intent);

    void onIntentOpened(Intent intent);
}
