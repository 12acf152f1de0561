/*
 * Robolectric tests of MainActivity's home dashboard: a counselor's figures and recent orders, and
 * a listener's online switch. Orders are seeded with Orders.add by user id and status before the
 * activity is built, and one belongs to another user so it must stay out of my figures. The second
 * test calls HomePresenter directly, then pauses and resumes the screen to see the status it now
 * shows.
 */
package com.ixvera.YunShangConsulting.orders;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.MainActivity;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomePresenter;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void dashboardShowsMyFiguresAndRecentOrders() {
        UserInfo me = TestSupport.login("1");
        long now = System.currentTimeMillis() / 1000;
        // Four seeded orders: unpaid, ended, paid and someone else's; the list is expected to show
        // my three.
        Orders.add(me.user_id, 0, 2);
        JSONObject ended = Orders.add(me.user_id, 4, 1);
        // The order ended now after starting 2400 seconds earlier, so the total serve time reads
        // 40 minutes.
        ended.put("start_time", now - 2400);
        ended.put("end_time", now);
        JSONObject paid = Orders.add(me.user_id, 1, 2);
        Orders.add("someone-else", 1, 2);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView money = a.findViewById(R.id.tv_today_serve_money);
        TestSupport.waitUntil(() -> "200.00".equals(money.getText().toString()));
        assertEquals("40", ((TextView) a.findViewById(R.id.tv_total_serve_time)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_order_more_number)).getText().toString());
        // The three texts are joined so one check proves all of them are empty.
        assertEquals("", text(a, R.id.tv_time_year) + text(a, R.id.tv_sign) + text(a, R.id.tv_resume));
        RecyclerView rv = a.findViewById(R.id.rv_list);
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 3);

        // Row 0 is expected to be the paid order; clicking it passes that order's order_sn as
        // index.
        TestSupport.row(rv, 0).performClick();
        assertEquals(paid.getString("order_sn"), shadowOf(a).getNextStartedActivity().getStringExtra("index"));
        TestSupport.click(a.findViewById(R.id.tv_order_more));
        assertEquals(MineOrderActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Orders.changePrice sets row 2's price; 150.5 is then shown with two decimals as ¥150.50.
        Orders.changePrice(rv, 2, "150.5");
        TestSupport.waitUntil(() -> "¥150.50".equals(((TextView) TestSupport.row(rv, 2).findViewById(R.id.tv_price)).getText().toString()));
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listenerGoesOnlineAndOffline() {
        TestSupport.login("2");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        TextView online = c.get().findViewById(R.id.tv_online);
        // User "2" starts offline.
        TestSupport.waitUntil(() -> "不在线".equals(online.getText().toString()));
        Integer[] got = new Integer[1];
        HomePresenter presenter = new HomePresenter(c.get(), new HomePresenter.IMerchantListView() {
            @Override
            public void getUserOnLineSuccess(int onLineStatus) {
                got[0] = onLineStatus;
            }
        });
        // The caller passes the status it shows; the presenter asks for the other one.
        presenter.getUserOnLine(0);
        // The callback fires after the server answers, and only then does the pause and resume
        // reload the screen.
        TestSupport.waitUntil(() -> got[0] != null);
        // Pausing and resuming makes the screen ask for the status again, and it now shows 在线.
        c.pause().resume();
        TestSupport.waitUntil(() -> "在线".equals(online.getText().toString()));
        // Cleared so the next wait sees the second answer and not the first one.
        got[0] = null;
        presenter.getUserOnLine(1);
        TestSupport.waitUntil(() -> got[0] != null);
        c.pause().resume();
        TestSupport.waitUntil(() -> "不在线".equals(online.getText().toString()));
    }
}
