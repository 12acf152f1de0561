/*
 * Month grid that rebuilds all its child rows on every change. show() adds a title row with
 * previous and next arrows, a Sunday-first weekday row, then the week rows. month always holds the
 * first day of the shown month. startDate and endDate hold the picked range; select() updates
 * them, reports through the three listeners, then redraws.
 */
package com.ixvera.YunShangConsulting.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.YunShangConsulting.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 月历区间选择：第一次点选开始日期，第二次点选结束日期（早于开始则改为新的开始），再点重新开始。
 * 月份标题左右两侧可切换上月/下月。
 */
public class CalendarView extends LinearLayout {

    public interface TimeSelListener {
        void onSel(Date date);
    }

    public interface CalendaSelListener {
        void onSel(boolean isOk);
    }

    private TimeSelListener sTimeSelListener;
    private TimeSelListener eTimeSelListener;
    private CalendaSelListener calendaSelListener;
    /**
     * Its time of day is fixed at construction, and every cell Date is derived from it by adding
     * days, so the same day always gives an equal Date.
     */
    private final Calendar month = Calendar.getInstance();
    private Date startDate;
    /**
     * Null while only a start is picked. When set, it is never before startDate.
     */
    private Date endDate;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // show() needs month on day 1 to find the grid's first Sunday.
        month.set(Calendar.DAY_OF_MONTH, 1);
        show();
    }

    public void setSTimeSelListener(TimeSelListener listener) {
        sTimeSelListener = listener;
    }

    public void setETimeSelListener(TimeSelListener listener) {
        eTimeSelListener = listener;
    }

    public void setCalendaSelListener(CalendaSelListener listener) {
        calendaSelListener = listener;
    }

    private void show() {
        removeAllViews();
        LinearLayout title = row();
        title.addView(cell("<", v -> turn(-1)));
        title.addView(cell(DateUtils.formatData(month.getTime(), "yyyy年MM月"), null));
        title.addView(cell(">", v -> turn(1)));
        LinearLayout week = row();
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            week.addView(cell(name, null));
        }
        Calendar day = (Calendar) month.clone();
        // Steps back to the Sunday on or before the 1st: a 1st on a Wednesday (DAY_OF_WEEK 4) goes
        // back 3 days.
        day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
        // The before() test keeps the loop going through leading days of the previous month, even
        // across a year change where the month numbers differ. It is checked once per row, so the
        // last row is completed with next-month days.
        while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH) || day.before(month)) {
            LinearLayout days = row();
            for (int i = 0; i < 7; i++) {
                Date date = day.getTime();
                boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
                // Days outside the month are blank and take no clicks, but still fill a cell so
                // the columns line up.
                TextView tv = cell(inMonth ? "" + day.get(Calendar.DAY_OF_MONTH) : "", inMonth ? v -> select(date) : null);
                if (inMonth && isSelected(date)) {
                    tv.setBackgroundResource(R.color.color_green_42B5AE);
                }
                days.addView(tv);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text, OnClickListener listener) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 20, 0, 20);
        tv.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tv.setOnClickListener(listener);
        return tv;
    }

    private void turn(int months) {
        month.add(Calendar.MONTH, months);
        show();
    }

    private boolean isSelected(Date date) {
        if (startDate == null) {
            return false;
        }
        // With only a start, just that day is marked; with both dates, every day in the inclusive
        // range is.
        return endDate == null ? date.equals(startDate) : !date.before(startDate) && !date.after(endDate);
    }

    private void select(Date date) {
        // A new range starts on the first pick, after a complete range, or when the pick is before
        // the start. A pick on or after the start ends the range, so tapping the start again
        // selects a single day.
        if (startDate == null || endDate != null || date.before(startDate)) {
            startDate = date;
            endDate = null;
            // All three listeners are needed before a day can be tapped; a missing one throws
            // NullPointerException here.
            sTimeSelListener.onSel(date);
            // The end is reported as null so the caller can clear it, and false marks the range as
            // incomplete.
            eTimeSelListener.onSel(null);
            calendaSelListener.onSel(false);
        } else {
            endDate = date;
            eTimeSelListener.onSel(date);
            calendaSelListener.onSel(true);
        }
        // Redraws so the highlight follows the new selection.
        show();
    }
}
