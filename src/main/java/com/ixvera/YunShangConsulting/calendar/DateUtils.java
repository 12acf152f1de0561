/*
 * Formats a Date with a SimpleDateFormat pattern and Chinese locale names.
 */
package com.ixvera.YunShangConsulting.calendar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String formatData(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
