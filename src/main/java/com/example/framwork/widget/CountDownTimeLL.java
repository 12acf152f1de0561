/*
 * Countdown display built from a single TextView added in code. Each setCountDownNum cancels the
 * running CountDownTimer and starts a new one, so at most one countdown runs. stopTimer and
 * detaching from the window cancel it without calling MyOnClick.
 */
package com.example.framwork.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left as hh:mm:ss. setCountDownNum(seconds) starts the countdown; MyOnClick.click()
 * fires when it reaches 0. Stops itself when removed from the window.
 */
public class CountDownTimeLL extends LinearLayout {
    private final TextView tvTime;
    private CountDownTimer timer;
    private MyOnClick myOnClick;

    public interface MyOnClick {
        void click();
    }

    public CountDownTimeLL(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvTime = new TextView(context);
        addView(tvTime);
    }

    public void setCountDownNum(long seconds) {
        // Cancels any earlier countdown first, so a restart never leaves two timers writing to the
        // same text.
        stopTimer();
        showTime(seconds);
        // A value of 0 or below finishes at once, so onFinish and MyOnClick.click run inside this
        // call.
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the display never drops a second early: 59 400 ms left shows
                // 00:01:00, not 00:00:59.
                showTime((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                showTime(0);
                if (myOnClick != null) {
                    myOnClick.click();
                }
            }
        }.start();
    }

    private void showTime(long seconds) {
        // Hours are not capped at 24: 90 061 s shows 25:01:01.
        tvTime.setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60));
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setMyOnClick(MyOnClick myOnClick) {
        this.myOnClick = myOnClick;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here keeps the timer from writing to the view or calling back after the view
        // is gone.
        stopTimer();
    }
}
