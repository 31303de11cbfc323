/*
 * An immutable item of the calendar grid. CalendarList creates one for each month title, blank
 * cell and day in buildData, and its adapter uses itemType as the view type.
 */
package com.ml512.common.ui.widget.calendarlist;

import java.util.Date;

/**
 * One row item of CalendarList: a month title, a blank cell before the first day of a month, or
 * a day. Every item carries the title of its month, which the pinned header shows.
 */
public class DateBean {

    /**
     * These values are used directly as RecyclerView view types, so they must stay distinct.
     */
    public static final int ITEM_TYPE_EMPTY = 0;
    public static final int ITEM_TYPE_DAY = 1;
    /**
     * CalendarItemDecoration looks for this view type.
     */
    public static final int ITEM_TYPE_MONTH = 2;

    private final int itemType;
    /**
     * The day at 00:00; for a title or a blank cell, the first day of the month.
     */
    private final Date date;
    /**
     * "yyyy年MM月"
     */
    private final String monthStr;
    /**
     * Day of the month as text, empty for titles and blanks.
     */
    private final String day;

    /**
     * No check is made that itemType is one of the three constants; CalendarList only passes
     * these.
     */
    public DateBean(int itemType, Date date, String monthStr, String day) {
        this.itemType = itemType;
        this.date = date;
        this.monthStr = monthStr;
        this.day = day;
    }

    public int getItemType() {
        return itemType;
    }

    public Date getDate() {
        return date;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public String getDay() {
        return day;
    }
}
