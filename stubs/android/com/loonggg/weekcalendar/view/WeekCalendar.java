// Stand-in for WeekCalendar (com.loonggg:weekcalendar, not served): a strip with the shown week's month,
// previous / next week arrows and the 7 days (Monday first). Tapping a day selects it and reports it as
// "yyyy-MM-dd"; an arrow moves the week and reports the shown week's year and month.
package com.loonggg.weekcalendar.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WeekCalendar extends LinearLayout {
    private static final String[] WEEK_DAYS = {"一", "二", "三", "四", "五", "六", "日"};
    private static final int SELECTED_COLOR = 0xFFF48F5C;

    public interface OnDateClickListener {
        void onDateClick(String date);
    }

    public interface OnCurrentMonthDateListener {
        void onCallbackMonthDate(String year, String month);
    }

    private final Calendar weekStart = Calendar.getInstance();
    private final TextView monthView;
    private final TextView[] dayViews = new TextView[7];
    private String selectedDate;
    private OnDateClickListener onDateClickListener;
    private OnCurrentMonthDateListener onCurrentMonthDateListener;

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = arrow(context, "‹");
        previous.setOnClickListener(v -> moveWeek(-7));
        monthView = new TextView(context);
        monthView.setGravity(Gravity.CENTER);
        TextView next = arrow(context, "›");
        next.setOnClickListener(v -> moveWeek(7));
        header.addView(previous);
        header.addView(monthView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout days = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView day = new TextView(context);
            day.setGravity(Gravity.CENTER);
            int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
            day.setPadding(0, padding, 0, padding);
            final int index = i;
            day.setOnClickListener(v -> clickDay(index));
            dayViews[i] = day;
            days.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(days, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        selectedDate = format(Calendar.getInstance());
        int fromMonday = (weekStart.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        weekStart.add(Calendar.DAY_OF_MONTH, -fromMonday);
        render();
    }

    private static TextView arrow(Context context, String text) {
        TextView arrow = new TextView(context);
        arrow.setText(text);
        arrow.setTextSize(22);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        arrow.setPadding(padding, 0, padding, 0);
        return arrow;
    }

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }

    public void setOnCurrentMonthDateListener(OnCurrentMonthDateListener onCurrentMonthDateListener) {
        this.onCurrentMonthDateListener = onCurrentMonthDateListener;
    }

    private void moveWeek(int days) {
        weekStart.add(Calendar.DAY_OF_MONTH, days);
        render();
        if (onCurrentMonthDateListener != null) {
            onCurrentMonthDateListener.onCallbackMonthDate(String.valueOf(weekStart.get(Calendar.YEAR)),
                    String.valueOf(weekStart.get(Calendar.MONTH) + 1));
        }
    }

    private void clickDay(int index) {
        selectedDate = format(dayAt(index));
        render();
        if (onDateClickListener != null) onDateClickListener.onDateClick(selectedDate);
    }

    private Calendar dayAt(int index) {
        Calendar day = (Calendar) weekStart.clone();
        day.add(Calendar.DAY_OF_MONTH, index);
        return day;
    }

    private void render() {
        monthView.setText(weekStart.get(Calendar.YEAR) + "年" + (weekStart.get(Calendar.MONTH) + 1) + "月");
        for (int i = 0; i < 7; i++) {
            Calendar day = dayAt(i);
            dayViews[i].setText(WEEK_DAYS[i] + "\n" + day.get(Calendar.DAY_OF_MONTH));
            boolean selected = format(day).equals(selectedDate);
            dayViews[i].setSelected(selected);
            dayViews[i].setTextColor(selected ? SELECTED_COLOR : Color.DKGRAY);
        }
    }

    private static String format(Calendar day) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }
}
