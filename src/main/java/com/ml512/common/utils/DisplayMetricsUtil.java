/*
 * initDisplayMetrics fills one shared DisplayMetrics from the default display, and getRealPX and
 * getDisplayMetricsWith read it, so it must be called before they are used.
 */
package com.ml512.common.utils;

import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen size and density read once at start.
 */
public class DisplayMetricsUtil {

    private static DisplayMetrics displayMetrics = new DisplayMetrics();

    public static void initDisplayMetrics(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        displayMetrics = metrics;
    }

    /**
     * dp to pixels.
     */
    public static int getRealPX(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5 px.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    public static int getDisplayMetricsWith() {
        return displayMetrics.widthPixels;
    }
}
