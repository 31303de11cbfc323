// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common; its classes fail JVM verification): the
// analytics/push SDK is not rebuilt, so this only keeps the log switch.
package com.umeng.commonsdk;

public class UMConfigure {
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
