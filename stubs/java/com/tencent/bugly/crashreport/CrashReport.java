/*
 * Stand-in for Tencent Bugly's CrashReport (crash reporting is a service that is not rebuilt
 * here, and its SDK is not served by any registry). It records the app id it was started with.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appId;

    public static void initCrashReport(Context context, String id, boolean debug) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }
}
