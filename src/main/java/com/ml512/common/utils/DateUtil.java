/*
 * Date helpers built on SimpleDateFormat with Locale.CHINA and on Calendar in the device's default
 * time zone. A new SimpleDateFormat is made on each call, so the methods share no formatting
 * state. Time stamp text goes through formatStamp, which turns empty or non-numeric input into an
 * empty string, and day comparisons go through dayStart.
 */
package com.ml512.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Server time stamps are seconds since the epoch.
 */
public class DateUtil {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getTodayDate() {
        return dateToString(new Date(), "yyyy-MM-dd");
    }

    /**
     * Today as yyyy年MM月dd日.
     */
    public static String getTodayDateCN() {
        return dateToString(new Date(), "yyyy年MM月dd日");
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Re-formats a date text; the text comes back unchanged when it does not match fromPattern.
     */
    public static String dateTransforFromat(String date, String fromPattern, String toPattern) {
        try {
            Date d = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(date);
            return dateToString(d, toPattern);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Whole days from start to end (calendar days).
     */
    public static int getDiffDays(Date start, Date end) {
        long s = dayStart(start).getTime();
        long e = dayStart(end).getTime();
        // Both ends are cut to midnight first, so the time of day does not count: 23:00 one day to
        // 01:00 the next gives 1. Rounding absorbs a 23- or 25-hour day around a daylight-saving
        // change.
        return (int) Math.round((e - s) / (24d * 60 * 60 * 1000));
    }

    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes WEEK_DAYS.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Seconds since the epoch to yyyy-MM-dd HH:mm:ss; empty when the text is not a number.
     */
    public static String stampToDate(String seconds) {
        return formatStamp(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Seconds since the epoch to yyyy-MM-dd; empty when the text is not a number.
     */
    public static String stampToDate2(String seconds) {
        return formatStamp(seconds, "yyyy-MM-dd");
    }

    /**
     * True when the yyyy-MM-dd date lies before today.
     */
    public static Boolean isbeforeToady(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            // The parsed date is at 00:00, so today itself is not before today; text that does not
            // parse gives false.
            return d.before(dayStart(new Date()));
        } catch (ParseException e) {
            return false;
        }
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        // Calendar.MONTH counts from 0, so January becomes 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    private static String formatStamp(String seconds, String pattern) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        try {
            // trim allows surrounding spaces. A fraction such as "1.5" is not a long, so it gives
            // an empty string.
            return dateToString(new Date(Long.parseLong(seconds.trim()) * 1000L), pattern);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Midnight at the start of the date's day.
     */
    public static Date dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
