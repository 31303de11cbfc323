/*
 * Wraps one private preferences file held in a static field. init opens it, each apply method
 * writes one key, and each getter returns its default when the key is absent.
 */
package com.ml512.common.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file, opened once at start by SysEnv.
 */
public class SharedPreferencesHelper {

    /**
     * Null until init runs, and every other method dereferences it, so any earlier call throws
     * NullPointerException.
     */
    private static SharedPreferences preferences;

    public static void init(Application application, String fileName) {
        preferences = application.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static void applyBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void applyString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void applyInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static void remove(String... keys) {
        // All keys go through one editor and one apply, so they are removed together.
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
