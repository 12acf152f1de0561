package com.example.framwork.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * SMS code countdown on the "get code" view: disabled for 60 s showing the seconds left, then
 * "重新获取". Stops when the view leaves the window.
 */
public class TimerUtil {
    private final TextView textView;

    public TimerUtil(TextView textView) {
        this.textView = textView;
    }

    public void timers() {
        textView.setEnabled(false);
        CountDownTimer timer = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("重新获取");
            }
        };
        textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                timer.cancel();
                v.removeOnAttachStateChangeListener(this);
            }
        });
        timer.start();
    }
}
