/*
 * Stand-in for the JPush Android client's JPushInterface (the push SDK is not served by any
 * registry; push is a service that is not rebuilt here). It keeps the alias that the app sets and
 * answers the callback with success at once. A test opens a
 * notification with openNotification: like the SDK, it broadcasts ACTION_NOTIFICATION_OPENED to the
 * app with the notification's custom fields as a JSON string in EXTRA_EXTRA.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Set;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    private static String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /**
     * Answers at once on the caller's thread with code 0 and stores only the alias, not the tags;
     * the JPush SDK answers later, after contacting its server.
     */
    public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags,
            TagAliasCallback callback) {
        alias = newAlias;
        if (callback != null) {
            callback.gotResult(0, newAlias, newTags);
        }
    }

    public static String getAlias() {
        return alias;
    }

    public static void openNotification(Context context, String extraJson) {
        Intent intent = new Intent(ACTION_NOTIFICATION_OPENED);
        intent.putExtra(EXTRA_EXTRA, extraJson);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
