// Stand-in for AndroidPicker's TimeWheelLayout: hour, minute and (in mode 1) second wheels, built from
// NumberPickers. Time mode 0 is 24-hour without seconds, 1 is 24-hour with seconds.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class TimeWheelLayout extends LinearLayout {
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private final NumberPicker secondWheel;

    public TimeWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourWheel = wheel(context, 23);
        minuteWheel = wheel(context, 59);
        secondWheel = wheel(context, 59);
        secondWheel.setVisibility(View.GONE);
    }

    private NumberPicker wheel(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setFormatter(value -> String.format("%02d", value));
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void setTimeMode(int timeMode) {
        // Every mode other than 1 gets the same two 24-hour wheels. AndroidPicker also defines
        // 12-hour modes 2 and 3, but this stub shows no AM/PM wheel and still offers hours 0 to 23
        // in those modes.
        secondWheel.setVisibility(timeMode == 1 ? View.VISIBLE : View.GONE);
    }

    public void setDefaultValue(TimeEntity time) {
        hourWheel.setValue(time.getHour());
        minuteWheel.setValue(time.getMinute());
        secondWheel.setValue(time.getSecond());
    }

    public int getSelectedHour() {
        return hourWheel.getValue();
    }

    public int getSelectedMinute() {
        return minuteWheel.getValue();
    }

    public int getSelectedSecond() {
        return secondWheel.getVisibility() == View.VISIBLE ? secondWheel.getValue() : 0;
    }
}
