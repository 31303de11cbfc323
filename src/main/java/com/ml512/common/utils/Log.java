/*
 * String.valueOf prints a null message as the text null, so the platform log always gets a string.
 */
package com.ml512.common.utils;

/**
 * Logging through android.util.Log, null messages allowed.
 */
public class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
