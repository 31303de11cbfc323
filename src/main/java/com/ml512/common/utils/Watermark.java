/*
 * One shared Watermark keeps its text and color across activities. The chained setters change that
 * shared state, and show adds a new rotated TextView over an activity's content.
 */
package com.ml512.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Draws a text over the whole window of an activity.
 */
public class Watermark {

    private static final Watermark INSTANCE = new Watermark();

    private String text = "";
    private int textColor = Color.GRAY;

    public static Watermark getInstance() {
        return INSTANCE;
    }

    public Watermark setText(String text) {
        this.text = text;
        return this;
    }

    public Watermark setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public void show(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        TextView mark = new TextView(activity);
        mark.setText(text);
        mark.setTextColor(textColor);
        mark.setTextSize(24);
        // Each call adds another view and none is removed, so showing twice on one activity stacks
        // two marks.
        mark.setRotation(-30);
        mark.setGravity(Gravity.CENTER);
        // A view that is not clickable does not consume touches, so taps reach the views beneath
        // it.
        mark.setClickable(false);
        root.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
