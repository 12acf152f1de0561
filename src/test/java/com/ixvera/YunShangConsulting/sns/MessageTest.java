/*
 * Checks the message tab and the chat entry on an order detail against the stub API server. Before
 * each test, setUp resets that server and logs in user "1". Each test seeds rows into the server's
 * tables, opens a screen, and polls with TestSupport.waitUntil until the asynchronous answers
 * reach the views.
 */
package com.ixvera.YunShangConsulting.sns;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.message.MessageFragment;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineOrderDetailActivity;
import com.ixvera.YunShangConsulting.ui.message.adapter.MessageAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.tencent.qcloud.tuicore.TUIC2CChatActivity;
import com.tencent.qcloud.tuicore.TUIConstants;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private ApiServer server;
    private UserInfo me;

    @Before
    public void setUp() {
        server = TestSupport.reset();
        me = TestSupport.login("1");
    }

    @Test
    public void countsListsAndPlatformDetail() {
        JSONObject order = new JSONObject();
        order.put("order_sn", "SN100");
        // The order names the logged-in user as counselor; the test expects this one row to
        // produce the badge "订单消息 1" on the order tab.
        order.put("counselor_id", me.user_id);
        order.put("status", "1");
        server.db.table("orders").add(order);

        MessageFragment f = Host.tab(2, MessageFragment.class);
        TextView order_tab = f.getView().findViewById(R.id.tv_order);
        MessageAdapter adapter = (MessageAdapter) ((RecyclerView) f.getView().findViewById(R.id.rv_list)).getAdapter();
        TextView systemTab = f.getView().findViewById(R.id.tv_system);
        // the system list, shown first, is read: its count goes once the list's own count refresh is in
        TestSupport.waitUntil(() -> adapter.getData().size() == 1 && "订单消息 1".equals(order_tab.getText().toString())
                && "系统消息".equals(systemTab.getText().toString()));

        // Opening the order tab drops the count from its label and lists the one seeded order,
        // whose content must carry its number.
        TestSupport.click(order_tab);
        TestSupport.waitUntil(() -> adapter.getData().size() == 1 && "订单消息".equals(order_tab.getText().toString()));
        assertTrue(adapter.getData().get(0).getContent().contains("SN100"));

        RecyclerView list = f.getView().findViewById(R.id.rv_list);
        TestSupport.click(TestSupport.row(list, 0));
        // The dialog for the tapped row is polled for rather than read at once, because it may
        // appear only after a response; its message must name the seeded order.
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(d).getMessage().toString().contains("SN100"));
    }

    @Test
    public void chatWithTheClientOfAnOrder() {
        JSONObject order = new JSONObject();
        // The id comes from the server's counter for orders, and the detail screen finds the order
        // by its number, passed as the "index" extra.
        order.put("id", server.db.nextId("orders"));
        order.put("order_sn", "SN200");
        order.put("order_type", 2);
        order.put("consult_type", 1);
        order.put("status", 2);
        order.put("counselor_id", me.user_id);
        order.put("user_id", "c9");
        order.put("user_nickname", "来访者九");
        server.db.table("orders").add(order);
        MineOrderDetailActivity a = Robolectric.buildActivity(MineOrderDetailActivity.class,
                new Intent().putExtra("index", "SN200")).setup().get();
        TextView state = a.findViewById(R.id.tv_order_state);
        // The state text filling in shows that the detail response has arrived, so the chat row is
        // clicked only once the client's id and nickname are on the screen.
        TestSupport.waitUntil(() -> state.getText().length() > 0);
        TestSupport.click(a.findViewById(R.id.rl_to_user_chat));
        // Robolectric only records started intents, so the chat intent is read back and must carry
        // the order's user_id and user_nickname.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("c9", chat.getStringExtra(TUIConstants.TUIChat.CHAT_ID));
        assertEquals("来访者九", chat.getStringExtra(TUIConstants.TUIChat.CHAT_NAME));
    }
}
