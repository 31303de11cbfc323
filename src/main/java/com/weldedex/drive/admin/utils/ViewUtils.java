/*
 * Resizes views from dp values, using a density that is cached for the whole process in a static
 * field.
 */
package com.weldedex.drive.admin.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * View sizing helpers. Sizes are given in dp and turned into pixels with the screen density read
 * by initializationDisplayMetrics; before that call the view's own resources are used.
 */
public class ViewUtils {

    private static DisplayMetrics displayMetrics;

    /**
     * A later call replaces the cached metrics.
     */
    public static void initializationDisplayMetrics(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        displayMetrics = metrics;
    }

    /**
     * Sets the view's width and height (dp). The view must already have layout params, as a view
     * inflated into a parent or bound in a list row has.
     */
    public static void resetWH(View view, int width, int height) {
        // Each dp value is scaled and rounded. For example, 45 dp at density 2.75 gives 123.75 +
        // 0.5, cut to 124 px. Negative layout constants are scaled too, so -1 at density 3 gives
        // -2.
        float density = displayMetrics != null ? displayMetrics.density
                : view.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) (width * density + 0.5f);
        params.height = (int) (height * density + 0.5f);
        view.setLayoutParams(params);
    }
}
