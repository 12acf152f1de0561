/*
 * Exercises two home-screen widgets: picking a date range in the calendar dialog, and choosing
 * rows in the coupon and public-benefit popups. Each test builds its widget on the host activity
 * and attaches a listener that records into a local list. It then clicks views by id through
 * TestSupport.click and checks that list or the latest toast.
 */
package com.ixvera.YunShangConsulting.search;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.calendar.CalendarDialog;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeConsultDetailShareActivity;
import com.ixvera.YunShangConsulting.ui.home.popwindow.HomeCouponPopWindow;
import com.ixvera.YunShangConsulting.ui.home.popwindow.HomePublicBenefitPopWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.ixvera.YunShangConsulting.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * JUnit makes a new instance for each test method, so this initializer gives each test its own
     * set-up activity to own its dialog or popups.
     */
    private final Activity host = Robolectric.buildActivity(HomeConsultDetailShareActivity.class).setup().get();

    /** Job: pick a date range in the calendar dialog; confirming without a start is refused. */
    @Test
    public void pickDateRange() {
        List<String> picked = new ArrayList<>();
        CalendarDialog dialog = new CalendarDialog(host);
        dialog.setMyOnClick((start, end, ok) -> picked.add(start + "~" + end));
        dialog.show();
        // Confirming before any day is picked must only toast; picked.get(0) at the end also
        // relies on this first confirm adding nothing to the list.
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("开始时间未选择", ShadowToast.getTextOfLatestToast());

        // Days are clicked as 20, then 10, then 12. The asserts below expect the range to end as
        // 10 to 12, so the earlier day 10, clicked after 20, must become the start.
        click(day(dialog.findViewById(R.id.calendarview), "20"));
        click(day(dialog.findViewById(R.id.calendarview), "10"));
        click(day(dialog.findViewById(R.id.calendarview), "12"));
        String start = ((TextView) dialog.findViewById(R.id.tv_startime)).getText().toString();
        String end = ((TextView) dialog.findViewById(R.id.tv_endtime)).getText().toString();
        assertTrue(start.endsWith("-10") && end.endsWith("-12"));
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals(start + "~" + end, picked.get(0));
    }

    /** Job: the coupon and public-benefit choices open and answer their rows. */
    @Test
    public void couponAndPublicBenefitChoices() {
        // Both popups report into this one list, so "[2, 1]" shows that ll_type2 in the coupon
        // popup gave 2 and ll_type1 in the benefit popup gave 1, in that order.
        List<Integer> chosen = new ArrayList<>();
        HomeCouponPopWindow coupon = new HomeCouponPopWindow(host);
        coupon.setMyOnClick(chosen::add);
        coupon.showAtLocation(host.getWindow().getDecorView(), 0, 0, 0);
        click(coupon.getContentView().findViewById(R.id.ll_type2));
        HomePublicBenefitPopWindow benefit = new HomePublicBenefitPopWindow(host);
        benefit.setMyOnClick(chosen::add);
        benefit.showAtLocation(host.getWindow().getDecorView(), 0, 0, 0);
        click(benefit.getContentView().findViewById(R.id.ll_type1));
        assertEquals("[2, 1]", chosen.toString());
    }

    /** The day cell of this month with the text. */
    private static View day(ViewGroup calendar, String text) {
        // The loop skips the calendar's first two children and reads each later child as a row of
        // day cells. Every cell is cast to TextView, and the first cell whose text equals the
        // argument exactly is returned.
        for (int i = 2; i < calendar.getChildCount(); i++) {
            ViewGroup week = (ViewGroup) calendar.getChildAt(i);
            for (int j = 0; j < week.getChildCount(); j++) {
                if (((TextView) week.getChildAt(j)).getText().toString().equals(text)) return week.getChildAt(j);
            }
        }
        // A missing day fails the test here rather than passing null on to click.
        throw new AssertionError("no day " + text);
    }
}
