/*
 * Singleton of stateless time helpers: the current epoch milliseconds, the current calendar year
 * in the default time zone, and Date formatting with Locale.CHINA.
 */
package com.example.framwork.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private static final DateUtil instance = new DateUtil();

    public static DateUtil getInstance() {
        return instance;
    }

    /**
     * Current time in milliseconds.
     */
    public long getCurTime() {
        return System.currentTimeMillis();
    }

    public int getCurTimeYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public String date2Str(Date date, String pattern) {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // callers; a malformed pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
