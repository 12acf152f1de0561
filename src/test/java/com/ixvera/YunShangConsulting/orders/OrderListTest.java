/*
 * Robolectric tests of the order list screen MineOrderActivity, run against TestSupport's server
 * with orders seeded through Orders.add for the user logged in as "1". Each test builds the
 * activity, waits on the adapter count of the list in the tab on show, then taps rows or buttons
 * and checks either the row text or the order record on the server. The list and refresh layout
 * are found through shown(), which searches the first fragment that is not hidden, so lookups
 * follow the tab currently on show. The activity field must be assigned before list() or shown()
 * is called.
 */
package com.ixvera.YunShangConsulting.orders;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineOrderActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineOrderDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    /**
     * The logged-in user; its user_id is the counselor_id given to each seeded order that should
     * appear in this user's list.
     */
    private UserInfo me;
    /**
     * Assigned by each test right after building the screen; shown() reads fragments from it.
     */
    private MineOrderActivity activity;

    @Before
    public void setUp() {
        // Reset runs before login, so the session and every seeded order start from the state
        // reset leaves.
        TestSupport.reset();
        me = TestSupport.login("1");
    }

    /** The list of the tab on show. */
    private RecyclerView list() {
        return shown(R.id.rv_list);
    }

    /**
     * The generic return type lets callers assign the result to a RecyclerView or
     * SmartRefreshLayout without a cast.
     */
    private <T extends View> T shown(int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only the first visible fragment is searched; if its view lacks the id, findViewById
            // returns null instead of the other fragments being tried.
            if (!f.isHidden()) return f.getView().findViewById(id);
        }
        // Reached when the activity has no fragments or all of them are hidden.
        throw new AssertionError("no tab on show");
    }

    /** A failed load-more stops and the next asks the same page; back from an order its row is updated, not doubled. */
    @Test
    public void loadMoreAfterAFailureThenComeBackFromAnOrder() {
        // Twelve orders with status 1 and consult type 2, so the first page shows ten and
        // load-more must bring the last two.
        for (int i = 0; i < 12; i++) Orders.add(me.user_id, 1, 2);
        ActivityController<MineOrderActivity> screen = Robolectric.buildActivity(MineOrderActivity.class).setup();
        activity = screen.get();
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 10);
        SmartRefreshLayout layout = shown(R.id.refresh_layout);
        // The first load-more runs offline, so it fails and must not add rows.
        TestSupport.offline(layout::autoLoadMore);
        TestSupport.waitUntil(layout::autoLoadMore); // the spinner stopped: load-more is taken again
        // Exactly twelve shows the retry fetched the second page, neither skipping it nor adding
        // its rows twice.
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 12);

        // Row 11 is the last order, one that came from the second page.
        TestSupport.click(TestSupport.row(list(), 11));
        // The detail screen gets the order's order_sn in the "index" extra; the server record is
        // then changed directly, as if the order moved on while the user was away.
        Orders.get(shadowOf(activity).getNextStartedActivity().getStringExtra("index")).put("status", 2);
        // Pause then resume simulates coming back from the detail screen, which is when the row is
        // expected to be reloaded.
        screen.pause().resume();
        // Status 2 is shown as 待服务, the same label the face-to-face test reads for a status 2
        // order.
        TestSupport.waitUntil(() -> "待服务".equals(((TextView) TestSupport.row(list(), 11).findViewById(R.id.tv_order_state)).getText().toString()));
        // Settling lets any further loads finish, so a doubled row would show in the count below.
        TestSupport.settle();
        assertEquals(12, list().getAdapter().getItemCount());
    }

    @Test
    public void browseOrdersByStatusAndOpenOne() {
        // Three orders for this user with statuses 0, 1 and 4, plus one for another counselor that
        // must not be listed, so the first tab shows three.
        Orders.add(me.user_id, 0, 1);
        JSONObject paid = Orders.add(me.user_id, 1, 2);
        Orders.add(me.user_id, 4, 1);
        Orders.add("someone-else", 1, 1);
        activity = Robolectric.buildActivity(MineOrderActivity.class).setup().get();
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 3);

        ((ViewGroup) activity.findViewById(R.id.tb_layout)).getChildAt(2).performClick();
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 1);
        TestSupport.row(list(), 0).performClick();
        // Opening the row starts MineOrderDetailActivity with the order_sn as the "index" extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(paid.getString("order_sn"), next.getStringExtra("index"));
    }

    @Test
    public void changeThePriceOnARow() {
        // A status 0 order, the case whose row offers the price change.
        Orders.add(me.user_id, 0, 2);
        activity = Robolectric.buildActivity(MineOrderActivity.class).setup().get();
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 1);
        Orders.changePrice(list(), 0, "150.5");
        // Entered as 150.5 and shown as ¥150.50, so the row formats the new price to two decimals.
        TestSupport.waitUntil(() -> "¥150.50".equals(((TextView) TestSupport.row(list(), 0).findViewById(R.id.tv_price)).getText().toString()));
    }

    @Test
    public void startAndEndAFaceToFaceServiceInTheList() {
        // Status 2 with consult type 3, which the list shows as 待服务.
        JSONObject o = Orders.add(me.user_id, 2, 3);
        activity = Robolectric.buildActivity(MineOrderActivity.class).setup().get();
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 1);
        TextView state = TestSupport.row(list(), 0).findViewById(R.id.tv_order_state);
        assertEquals("待服务", state.getText().toString());

        // The first tap on rl_order_start moves the record from status 2 to 3 (服务中); the second
        // tap on the same button moves it to 4 (已完成).
        TestSupport.click(TestSupport.row(list(), 0).findViewById(R.id.rl_order_start));
        // Waiting on the server record first, then on the row text, checks the row is redrawn from
        // the changed order.
        TestSupport.waitUntil(() -> Orders.get(o.getString("order_sn")).getIntValue("status") == 3);
        TestSupport.waitUntil(() -> "服务中".equals(((TextView) TestSupport.row(list(), 0).findViewById(R.id.tv_order_state)).getText().toString()));
        TestSupport.click(TestSupport.row(list(), 0).findViewById(R.id.rl_order_start));
        TestSupport.waitUntil(() -> "已完成".equals(((TextView) TestSupport.row(list(), 0).findViewById(R.id.tv_order_state)).getText().toString()));
        assertEquals(4, Orders.get(o.getString("order_sn")).getIntValue("status"));
    }
}
