// Stand-in for Tencent Bugly's CrashReport: crash reporting is an outside service this build does not reach
// (the real SDK calls its servers as soon as it starts), so initialising it only records the app id.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static String appId;

    public static void initCrashReport(Context context, String appId, boolean debug) {
        CrashReport.appId = appId;
    }
}
