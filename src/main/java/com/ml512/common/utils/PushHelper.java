/*
 * Keeps the device's ANDROID_ID in the public static deviceid. preInit always reads it from the
 * application, while init reads it only if it is still null, so either order leaves it set.
 */
package com.ml512.common.utils;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

/**
 * Push set-up. The device id is the system's ANDROID_ID; the push token stays empty until the push
 * service hands one out (the push SDK is stood in and registers nothing).
 */
public class PushHelper {

    public static String deviceid;
    private static String pushDeviceToken;

    public static void preInit(Application application) {
        deviceid = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void init(Context context) {
        if (deviceid == null) {
            deviceid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    public static String getPushDeviceToken() {
        return pushDeviceToken;
    }
}
