package com.ixvera.YunShangConsulting.sns;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.message.MessageFragment;
import com.ixvera.YunShangConsulting.ui.message.adapter.MessageAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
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
        order.put("counselor_id", me.user_id);
        order.put("status", "1");
        server.db.table("orders").add(order);

        MessageFragment f = Host.show(new MessageFragment());
        TextView order_tab = f.getView().findViewById(R.id.tv_order);
        MessageAdapter adapter = (MessageAdapter) ((RecyclerView) f.getView().findViewById(R.id.rv_list)).getAdapter();
        TestSupport.waitUntil(() -> adapter.getData().size() == 1 && "订单消息 1".equals(order_tab.getText().toString()));
        assertEquals("系统消息", ((TextView) f.getView().findViewById(R.id.tv_system)).getText().toString());

        order_tab.performClick();
        TestSupport.waitUntil(() -> adapter.getData().size() == 1 && "订单消息".equals(order_tab.getText().toString()));
        assertTrue(adapter.getData().get(0).getContent().contains("SN100"));

        RecyclerView list = f.getView().findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(org.robolectric.Shadows.shadowOf(d).getMessage().toString().contains("SN100"));
    }
}
