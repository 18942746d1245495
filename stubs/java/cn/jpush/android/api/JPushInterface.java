/*
 * Stand-in for the JPush Android client's JPushInterface (the push SDK is not served by any
 * registry; push is a service that is not rebuilt here). It keeps the alias and tags that the app
 * sets and answers the callback with success at once; page tracking only counts. A test opens a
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
    private static boolean debugMode;
    private static boolean initialized;
    private static String alias;
    private static Set<String> tags;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags,
            TagAliasCallback callback) {
        alias = newAlias;
        tags = newTags;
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
