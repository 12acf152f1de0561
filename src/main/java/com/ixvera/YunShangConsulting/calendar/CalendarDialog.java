/*
 * Dialog for picking a date range on a CalendarView. Start and end selections are formatted as
 * yyyy-MM-dd, kept in fields and shown in their labels. Confirm checks that a start exists, and an
 * end too unless isSelectOk is true, then passes all three values to the MyOnClick set through
 * setMyOnClick. That listener must be set before confirm is tapped.
 */
package com.ixvera.YunShangConsulting.calendar;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.YunShangConsulting.R;
import com.example.framwork.utils.ToastUtil;

public class CalendarDialog extends AlertDialog {

    public interface MyOnClick {
        void ivConfirm(String startTime, String endTime, boolean isSelectOk);
    }

    /**
     * An empty string means "not chosen"; a null date from the calendar resets the value back to
     * "".
     */
    private String starTime = "";
    private String endTime = "";
    private boolean isSelectOk = false;


    public MyOnClick mClick;

    public CalendarDialog(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {


        // Inflated without a parent because setView attaches it to the dialog.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_calendar, null);

        setView(view);
        setCancelable(true);

        TextView tv_endtime = view.findViewById(R.id.tv_endtime);
        TextView tv_startime = view.findViewById(R.id.tv_startime);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        CalendarView calendarView = view.findViewById(R.id.calendarview);


        calendarView.setETimeSelListener(date -> {
            if (null != date) {
                endTime = DateUtils.formatData(date, "yyyy-MM-dd");
                tv_endtime.setText(endTime);
            } else {
                // A cleared end date empties the stored value but leaves the label's last text.
                endTime = "";
            }
        });
        //选择开始日期回调
        calendarView.setSTimeSelListener(date -> {
            if (null != date) {
                starTime = DateUtils.formatData(date, "yyyy-MM-dd");
                tv_startime.setText(starTime);
            } else {
                starTime = "";
            }
        });

        calendarView.setCalendaSelListener(isOk -> {

        });


        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });
        tv_confirm.setOnClickListener(v -> {

            if (starTime.isEmpty()) {
                ToastUtil.show(getContext(), "开始时间未选择");
                return;
            }
            // For example, with a start chosen, endTime "" and isSelectOk false, a toast appears
            // and nothing is sent.
            if (endTime.isEmpty() && !isSelectOk) {
                ToastUtil.show(getContext(), "结束时间未选择");
                return;
            }
            // The dialog stays open after confirming; closing it is left to the listener.
            mClick.ivConfirm(starTime, endTime, isSelectOk);
        });


    }


    @Override
    public void show() {
        super.show();
    }

    public void setMyOnClick(MyOnClick myOnClick) {
        mClick = myOnClick;

    }
}
