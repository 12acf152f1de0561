/*
 * Checks that CountDownTimeLL can be stopped and restarted, shows the time left as hours, minutes
 * and seconds, and calls its click callback once when it reaches zero.
 */
package com.example.framwork.widget;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimeLLTest {

    @Test
    public void restartedCountdownShowsTimeLeftAndFiresOnceAtZero() {
        CountDownTimeLL timeDown = new CountDownTimeLL(RuntimeEnvironment.getApplication(), null);
        int[] clicks = {0};
        timeDown.setCountDownNum(600);
        timeDown.stopTimer();
        // 3661 s is 1 h, 1 min and 1 s, shown as 01:01:01 straight away.
        timeDown.setCountDownNum(3661);
        timeDown.setMyOnClick(() -> clicks[0]++);
        assertEquals("01:01:01", ((TextView) timeDown.getChildAt(0)).getText().toString());

        // Idles one second past the count so zero is reached; the stopped 600 s countdown must not
        // add a second call.
        ShadowLooper.idleMainLooper(3662, TimeUnit.SECONDS);

        assertEquals("00:00:00", ((TextView) timeDown.getChildAt(0)).getText().toString());
        assertEquals(1, clicks[0]);
    }
}
