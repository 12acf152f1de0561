/*
 * Tests the counselor's package list. packageOrder writes order rows straight into the server's
 * orders table with the logged-in user as counselor. The first test checks that only a paid order
 * is listed and how its row text is formatted. The second fills more than one page, fails a
 * load-more and checks that the next load-more still fetches the rest.
 */
package com.ixvera.YunShangConsulting.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.mine.activity.MinePackageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MinePackageTest {
    private UserInfo me;

    @Before
    public void setUp() {
        TestSupport.reset();
        me = TestSupport.login("1");
    }

    /** Job: see my packages — the paid package bought from me is listed, an unpaid one is not. */
    @Test
    public void listsThePackagesBoughtFromMe() {
        // Status 1 is the paid order and status 0 the unpaid one, per the test's description.
        packageOrder("P1", 1, "小王");
        packageOrder("P2", 0, "小李");
        MinePackageActivity activity = Robolectric.buildActivity(MinePackageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);

        // The wait above only needed some rows; exactly one shows the unpaid order was left out.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = TestSupport.row(list, 0).findViewById(R.id.tv_name);
        TextView content = TestSupport.row(list, 0).findViewById(R.id.tv_content);
        // The expected text pairs nickname "小王", two spaces and "视频咨询" with consult_type 2.
        assertEquals("小王  视频咨询", name.getText().toString());
        // Built from payable_money 500.00, amount 5, used_amount 1 and create_time, as "¥500.00/5次
        // 已用1次  2024-03-01 10:00".
        assertEquals("¥500.00/5次  已用1次  2024-03-01 10:00", content.getText().toString());
    }

    /** A failed load-more stops its spinner, and the next one asks the same page. */
    @Test
    public void loadMoreAgainAfterAFailure() {
        // Twelve paid orders: the first page shows 10, and a load-more should bring the other 2.
        for (int i = 0; i < 12; i++) packageOrder("P" + i, 1, "小王");
        MinePackageActivity activity = Robolectric.buildActivity(MinePackageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout layout = activity.findViewById(R.id.refresh_layout);
        // The load-more started inside TestSupport.offline fails.
        TestSupport.offline(layout::autoLoadMore);
        TestSupport.waitUntil(layout::autoLoadMore); // the spinner stopped: load-more is taken again
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    /**
     * Adds one order row with the table's next id, order_type 1 and the logged-in user as
     * counselor.
     */
    private void packageOrder(String sn, int status, String client) {
        JSONObject o = new JSONObject();
        o.put("id", TestSupport.server().db.nextId("orders"));
        o.put("order_sn", sn);
        o.put("order_type", 1);
        o.put("consult_type", 2);
        o.put("status", status);
        o.put("counselor_id", me.user_id);
        o.put("user_id", "0");
        o.put("user_nickname", client);
        o.put("payable_money", "500.00");
        o.put("amount", 5);
        o.put("used_amount", 1);
        o.put("create_time", "2024-03-01 10:00");
        TestSupport.server().db.table("orders").add(o);
    }
}
