/*
 * Stand-in for Tencent Bugly's CrashReport (crash reporting is a service that is not rebuilt
 * here, and its SDK is not served by any registry).
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    /**
     * Does nothing; Bugly's own call starts crash reporting.
     */
    public static void initCrashReport(Context context, String id, boolean debug) {
    }
}
