/*
 * Builds a month-by-month date picker from a fixed week header above a seven-column RecyclerView
 * grid. setStartEndDate fixes minDate and maxDate, rebuilds the item list through buildData, and
 * resets startDate and endDate by finding their items with findDay. setSelectDate and taps handled
 * by onDayClick later replace those two fields. Every change ends in notifyDataSetChanged, and
 * DayHolder.bind works out each cell's look and click handling again from minDate, maxDate,
 * startDate, endDate, the description texts and kucunSet. initView must run before
 * setStartEndDate, because the latter fills the adapter that initView creates.
 */
package com.ml512.common.ui.widget.calendarlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ml512.common.ui.R;
import com.ml512.common.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * 日历列表：按月纵向排列，每月一个标题行，下面 7 列日期（周日在前）。
 * setStartEndDate sets the chosen range, which callers pass back as the dates picked last time.
 * The days that can be chosen run from its start to 180 days after it, or to its end if that is
 * later; the list shows every month of them, and days outside are drawn grey and ignore taps.
 * Without a call the start is today. The range starts out chosen (its first day only in single
 * mode), so getStartDate has a day before any tap.
 * In single mode a tap chooses that day and calls selected(day, day). In range mode the first tap
 * chooses the start and the second the end, then selected(start, end) is called; a tap before
 * the start moves the start instead. A tap after a complete range first reports the old range to
 * canceled and then starts a new one.
 */
public class CalendarList extends FrameLayout {

    public static final int CHOOSE_TYPE_SINGLE = 1;
    public static final int CHOOSE_TYPE_RANGE = 2;

    /**
     * The minimum span of choosable days, counted from minDate; setStartEndDate can widen it but
     * never narrows it.
     */
    private static final int DEFAULT_DAYS = 180;
    private static final int COLOR_SELECT = 0xFFF48F5C;
    private static final int COLOR_IN_RANGE = 0xFFFDE9DE;
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_TEXT_DISABLED = 0xFFCCCCCC;
    private static final int COLOR_WEEKEND = 0xFFF48F5C;

    private RecyclerView recyclerView;
    private CalendarAdapter adapter;

    private int chooseType = CHOOSE_TYPE_RANGE;
    private Date minDate;
    private Date maxDate;
    /**
     * These point at items inside adapter.data, so they are only valid for the list that
     * setStartEndDate last built. In range mode endDate is null while a range waits for its second
     * tap.
     */
    private DateBean startDate;
    private DateBean endDate;
    private String startText = "";
    private String endText = "";
    private HashSet<String> kucunSet = new HashSet<>();
    private OnDateSelected onDateSelected;

    /**
     * Its pattern is the key format of kucunSet, so the dot lookup in bind depends on the two
     * matching.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Every item of a month carries the text this format produces as its month title.
     */
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);

    public CalendarList(Context context) {
        this(context, null);
    }

    public CalendarList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        // Starts with today as minDate, so the list and a chosen day exist before any caller sets
        // a range.
        setStartEndDate(null, null);
    }

    private void initView(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // 星期栏
        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(LinearLayout.HORIZONTAL);
        weekBar.setBackgroundColor(Color.WHITE);
        // The order must match buildData, which offsets each month's first day from Sunday.
        String[] weeks = {"日", "一", "二", "三", "四", "五", "六"};
        for (int i = 0; i < weeks.length; i++) {
            TextView tv = new TextView(context);
            tv.setText(weeks[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // Index 0 is Sunday and index 6 is Saturday.
            tv.setTextColor(i == 0 || i == 6 ? COLOR_WEEKEND : COLOR_TEXT);
            weekBar.addView(tv, new LinearLayout.LayoutParams(0, dp(36), 1));
        }
        root.addView(weekBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        recyclerView = new RecyclerView(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Month titles take all 7 spans, so each month starts on a new row. The lookup
                // reads adapter.data, which the constructor fills before the first layout.
                return adapter.data.get(position).getItemType() == DateBean.ITEM_TYPE_MONTH ? 7 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new CalendarItemDecoration());
        adapter = new CalendarAdapter();
        recyclerView.setAdapter(adapter);
        // Weight 1 with zero height lets the grid take all the height left under the week bar.
        root.addView(recyclerView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * 设置可选日期范围。A null start means today; a null end means 180 days after the start; an end
     * before the start is taken as the start. Resets the chosen days to the range; the days that
     * can be chosen reach at least 180 days after the start.
     */
    public void setStartEndDate(Date start, Date end) {
        // Cut to 00:00 so that minDate equals the Date of its day item and findDay can match it
        // with equals.
        minDate = DateUtil.dayStart(start == null ? new Date() : start);
        Calendar c = Calendar.getInstance();
        c.setTime(minDate);
        // Adding days through Calendar keeps 00:00 local time; a start of March 1 gives a maxDate
        // of August 28.
        c.add(Calendar.DATE, DEFAULT_DAYS);
        maxDate = c.getTime();
        Date chosenEnd = end == null ? maxDate : DateUtil.dayStart(end);
        // An end before the start collapses the range to the single start day.
        if (chosenEnd.before(minDate)) {
            chosenEnd = minDate;
        }
        // An end past the 180 days stretches the choosable span. With a start of March 1, an end
        // of September 30 makes September the last month shown, while an end in April leaves
        // maxDate at August 28.
        if (chosenEnd.after(maxDate)) {
            maxDate = chosenEnd;
        }
        // The list must be rebuilt before findDay, which searches adapter.data. The old day items
        // are dropped, which is why startDate and endDate are replaced right after.
        adapter.data = buildData();
        startDate = findDay(minDate);
        // In single mode the end is the very same item as the start, as onDayClick and
        // setChooseType also keep it.
        endDate = chooseType == CHOOSE_TYPE_SINGLE ? startDate : findDay(chosenEnd);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置选择类型 {@link #CHOOSE_TYPE_SINGLE} or {@link #CHOOSE_TYPE_RANGE}. Switching to single
     * keeps only the chosen start.
     */
    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
        if (chooseType == CHOOSE_TYPE_SINGLE) {
            // Sharing one item keeps single mode's rule that start and end are the same day.
            // Switching back to range mode keeps this as a one-day range, so the next tap reports
            // it to canceled.
            endDate = startDate;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 选中日期下方的文字：start under the chosen (start) day, end under the end day.
     */
    public void setSelectDayDescribeText(String start, String end) {
        // Nulls become empty strings, so bind's isEmpty check hides the description line.
        startText = start == null ? "" : start;
        endText = end == null ? "" : end;
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置选中的日期（CalendarDialogFragment 打开时的当前选择）：start, and end in range mode, when
     * they lie in the range; the list scrolls to the start's month.
     */
    public void setSelectDate(Date start, Date end) {
        // Dates outside minDate..maxDate give null. A null start leaves nothing chosen; in range
        // mode a null end means the next tap completes the range.
        startDate = findSelectableDay(start);
        endDate = chooseType == CHOOSE_TYPE_SINGLE ? startDate : findSelectableDay(end);
        adapter.notifyDataSetChanged();
        // DateBean does not override equals, so indexOf finds the very item findDay returned. A
        // null start gives -1 and no scroll.
        int at = adapter.data.indexOf(startDate);
        // Walks back to the month title. The 3rd of a month whose first falls on a Wednesday sits
        // six places after its title (3 blanks, then days 1 to 3), so the loop steps back 6 times.
        // It stops at 0, which buildData always makes a title.
        while (at > 0 && adapter.data.get(at).getItemType() != DateBean.ITEM_TYPE_MONTH) {
            at--;
        }
        if (at >= 0) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(at, 0);
        }
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    /**
     * 有库存的日期（"yyyy-MM-dd"），这些日期下方加一个圆点。A null set clears the marks.
     */
    public void setKucunMap(HashSet<String> kucunMap) {
        // Keeps the caller's set itself rather than a copy, so later changes to it show on the
        // next bind.
        kucunSet = kucunMap == null ? new HashSet<String>() : kucunMap;
        adapter.notifyDataSetChanged();
    }

    public DateBean getStartDate() {
        return startDate;
    }

    public DateBean getEndDate() {
        return endDate;
    }

    private List<DateBean> buildData() {
        List<DateBean> list = new ArrayList<>();
        // Starts at the first of minDate's month, so the days before minDate in that month are
        // listed too and drawn grey.
        Calendar month = Calendar.getInstance();
        month.setTime(minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = Calendar.getInstance();
        last.setTime(maxDate);
        last.set(Calendar.DAY_OF_MONTH, 1);
        // The test is inclusive, so the month that holds maxDate is built as well.
        while (!month.after(last)) {
            Date first = month.getTime();
            String monthStr = monthFormat.format(first);
            // Titles and blanks carry the month's first day as their date, so only the item type
            // tells them apart from day 1.
            list.add(new DateBean(DateBean.ITEM_TYPE_MONTH, first, monthStr, ""));
            // Blank cells push day 1 under its weekday column. Calendar.SUNDAY is 1, so a month
            // starting on Wednesday (4) gets 3 blanks.
            int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            for (int i = 0; i < blanks; i++) {
                list.add(new DateBean(DateBean.ITEM_TYPE_EMPTY, first, monthStr, ""));
            }
            // getActualMaximum gives 28 to 31, counting leap Februaries.
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Cloned so that setting days does not move the month cursor; each getTime returns a
            // new Date at 00:00.
            Calendar day = (Calendar) month.clone();
            for (int d = 1; d <= days; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                list.add(new DateBean(DateBean.ITEM_TYPE_DAY, day.getTime(), monthStr, String.valueOf(d)));
            }
            month.add(Calendar.MONTH, 1);
        }
        return list;
    }

    /**
     * A linear scan that matches the exact Date, so the argument must be at 00:00. Returns null
     * when the day lies outside the built months.
     */
    private DateBean findDay(Date date) {
        for (DateBean bean : adapter.data) {
            // The type check is needed because titles and blanks share day 1's date.
            if (bean.getItemType() == DateBean.ITEM_TYPE_DAY && bean.getDate().equals(date)) {
                return bean;
            }
        }
        return null;
    }

    private boolean isSelectable(DateBean bean) {
        // Both ends are inclusive, so minDate and maxDate themselves can be chosen.
        return !bean.getDate().before(minDate) && !bean.getDate().after(maxDate);
    }

    private DateBean findSelectableDay(Date date) {
        DateBean bean = date == null ? null : findDay(DateUtil.dayStart(date));
        return bean != null && isSelectable(bean) ? bean : null;
    }

    private void onDayClick(DateBean bean) {
        // Single mode always reports the tapped day as both start and end.
        if (chooseType == CHOOSE_TYPE_SINGLE) {
            startDate = bean;
            endDate = bean;
            adapter.notifyDataSetChanged();
            if (onDateSelected != null) {
                onDateSelected.selected(bean.getDate(), bean.getDate());
            }
            return;
        }
        // With no start yet, or with a complete range, the tap begins a new range. The old range
        // goes to canceled only after the state and the redraw are updated, and only when there
        // was one.
        if (startDate == null || endDate != null) {
            DateBean oldStart = startDate;
            DateBean oldEnd = endDate;
            startDate = bean;
            endDate = null;
            adapter.notifyDataSetChanged();
            if (oldStart != null && onDateSelected != null) {
                // oldEnd is non-null here, since a non-null oldStart means this branch was entered
                // because endDate was set.
                onDateSelected.canceled(oldStart.getDate(), oldEnd.getDate());
            }
        } else if (bean.getDate().before(startDate.getDate())) {
            // An earlier day tapped while waiting for the end moves the start. Nothing is reported
            // and the range stays open.
            startDate = bean;
            adapter.notifyDataSetChanged();
        } else {
            // A tap on the start day itself also lands here, giving a one-day range reported as
            // selected(d, d).
            endDate = bean;
            adapter.notifyDataSetChanged();
            if (onDateSelected != null) {
                onDateSelected.selected(startDate.getDate(), endDate.getDate());
            }
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel; 52 dp at density 2.75 is 143 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Rows of the list: month titles (view type 2, a full row), blank cells and day cells.
     */
    public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * setStartEndDate replaces this list as a whole, and adapter positions index it directly.
         */
        public List<DateBean> data = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            // The DateBean type constants double as view types, so onCreateViewHolder receives 0,
            // 1 or 2.
            return data.get(position).getItemType();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            if (viewType == DateBean.ITEM_TYPE_MONTH) {
                TextView title = new TextView(context);
                title.setGravity(Gravity.CENTER_VERTICAL);
                title.setPadding(getResources().getDimensionPixelOffset(R.dimen.px_14), 0, 0, 0);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                title.setTextColor(COLOR_TEXT);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelOffset(R.dimen.px_38)));
                return new MonthHolder(title);
            }
            if (viewType == DateBean.ITEM_TYPE_DAY) {
                return new DayHolder(context);
            }
            View blank = new View(context);
            // Blank cells get the same 52 dp height as day cells, so rows stay even.
            blank.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52)));
            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(blank) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DateBean bean = data.get(position);
            // Blank holders have nothing to bind.
            if (holder instanceof MonthHolder) {
                ((MonthHolder) holder).title.setText(bean.getMonthStr());
            } else if (holder instanceof DayHolder) {
                ((DayHolder) holder).bind(bean);
            }
        }
    }

    private static class MonthHolder extends RecyclerView.ViewHolder {
        final TextView title;

        MonthHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }

    private class DayHolder extends RecyclerView.ViewHolder {
        final LinearLayout cell;
        final TextView tvDay;
        final TextView tvDesc;
        final View dot;

        DayHolder(Context context) {
            super(new LinearLayout(context));
            cell = (LinearLayout) itemView;
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            // The cell fills its grid span across, and its height matches the blank cells.
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52)));
            tvDay = new TextView(context);
            tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvDay.setGravity(Gravity.CENTER);
            cell.addView(tvDay);
            tvDesc = new TextView(context);
            tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tvDesc.setGravity(Gravity.CENTER);
            cell.addView(tvDesc);
            dot = new View(context);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(COLOR_SELECT);
            dot.setBackground(circle);
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dp(5), dp(5));
            dotParams.topMargin = dp(2);
            cell.addView(dot, dotParams);
        }

        void bind(final DateBean bean) {
            tvDay.setText(bean.getDay());
            boolean selectable = isSelectable(bean);
            // Start and end are matched by date. A day that is both, as in single mode, shows the
            // start text.
            boolean isStart = startDate != null && bean.getDate().equals(startDate.getDate());
            boolean isEnd = endDate != null && bean.getDate().equals(endDate.getDate());
            // Only days strictly between start and end count, so the two end cells keep the
            // selected look and only the middle days get the pale fill. It is never true while a
            // range has no end.
            boolean inRange = startDate != null && endDate != null
                    && bean.getDate().after(startDate.getDate()) && bean.getDate().before(endDate.getDate());

            // Every branch below sets the text, colors, background and click handling, because a
            // holder is reused for other days.
            String desc = "";
            if (isStart) {
                desc = startText;
            } else if (isEnd) {
                desc = endText;
            }
            tvDesc.setText(desc);
            tvDesc.setVisibility(desc.isEmpty() ? View.GONE : View.VISIBLE);
            // The day is formatted as yyyy-MM-dd to look it up in kucunSet.
            dot.setVisibility(kucunSet.contains(dayFormat.format(bean.getDate())) ? View.VISIBLE : View.GONE);

            if (isStart || isEnd) {
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(COLOR_SELECT);
                bg.setCornerRadius(dp(4));
                cell.setBackground(bg);
                tvDay.setTextColor(Color.WHITE);
                tvDesc.setTextColor(Color.WHITE);
            } else {
                cell.setBackgroundColor(inRange ? COLOR_IN_RANGE : Color.TRANSPARENT);
                tvDay.setTextColor(selectable ? COLOR_TEXT : COLOR_TEXT_DISABLED);
                tvDesc.setTextColor(COLOR_TEXT);
            }
            if (selectable) {
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(bean);
                    }
                });
            } else {
                cell.setOnClickListener(null);
                // setOnClickListener(null) still leaves the view clickable, so clickable is turned
                // off so that a recycled cell does not react to taps.
                cell.setClickable(false);
            }
        }
    }

    /**
     * selected fires when a day or a range is complete; canceled receives the range that a new tap
     * replaced.
     */
    public interface OnDateSelected {
        void selected(Date startDate, Date endDate);

        void canceled(Date startDate, Date endDate);
    }
}
