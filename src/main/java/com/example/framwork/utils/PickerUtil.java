/*
 * Builds a date picker for a day between 1 January 1900 and the current moment, opening on today.
 * The singleton holds no state. Each call returns a new TimePickerView; the caller shows it, and
 * the chosen date goes to the listener.
 */
package com.example.framwork.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class PickerUtil {
    private static final PickerUtil instance = new PickerUtil();

    public static PickerUtil getInstance() {
        return instance;
    }

    /**
     * Year/month/day picker from 1900 up to today (the one caller passes type 1).
     * color is a colour res for the selected text and dividers.
     */
    public TimePickerView initTimePicker(Context context, int type, int color, OnTimeSelectListener listener) {
        Calendar start = Calendar.getInstance();
        start.set(1900, Calendar.JANUARY, 1);
        Calendar end = Calendar.getInstance();
        // color is a resource id, so it is resolved to an ARGB value here before the builder gets
        // it.
        int c = ContextCompat.getColor(context, color);
        // The boolean array shows year, month and day and hides hour, minute and second.
        // setRangDate caps the choice at end, so future days cannot be picked.
        return new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(start, end)
                .setDate(end)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextColorCenter(c)
                .setDividerColor(c)
                .build();
    }
}
