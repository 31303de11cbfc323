/*
 * Static helpers that read this app's own PackageInfo, open the dialer, format server time stamps
 * through DateUtil, pick a cache folder and wrap HTML for display. Package lookups go through
 * packageInfo, which turns a missing package into null, so the getters return an empty string or 0
 * instead of throwing.
 */
package com.ml512.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;

import java.io.File;
import java.security.MessageDigest;
import java.util.Date;

import base.SysEnv;

/**
 * App facts (version, signature), the dialer, cache folders and time stamp formats.
 */
public class AppUtil {

    /**
     * SHA1 of the app's signing certificate as AA:BB:…, empty when there is none.
     */
    @SuppressWarnings("deprecation")
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            // Only the first signature is hashed.
            Signature signature = info.signatures[0];
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signature.toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // Each byte is masked to 0–255 and becomes two uppercase hex digits, so -1 gives
                // FF and 10 gives 0A. Colons go only between bytes.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Returns 0 when the package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL only fills in the dialer, and the user still starts the call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Seconds since the epoch to yyyy-MM-dd; empty when the text is not a number.
     */
    public static String formatSimpleDateBySecond(String seconds) {
        return DateUtil.stampToDate2(seconds);
    }

    /**
     * Seconds since the epoch to yyyy-MM-dd HH:mm.
     */
    public static String formatDateTimeBySecond(long seconds) {
        // Seconds are turned into milliseconds for Date, and the result is formatted in the device
        // time zone.
        return DateUtil.dateToString(new Date(seconds * 1000L), "yyyy-MM-dd HH:mm");
    }

    /**
     * A folder of the given name in the app's cache, created when missing.
     */
    public static String getCachePath(String name) {
        Context context = SysEnv.getInstance().getContext();
        // The external cache is preferred; when it is unavailable, the folder goes under the
        // internal cache. SysEnv must already hold a context.
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, name);
        // An existing folder is left as it is.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Wraps an HTML fragment in a page that fits the screen width.
     */
    public static String getHtmlData(String body) {
        // The viewport turns off zoom, and the img rule scales wide images down to the page width.
        // A null body gives an empty page.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (body == null ? "" : body) + "</body></html>";
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags of 0 fetch only the basic fields, such as versionName and versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
