/*
 * Robolectric tests of two order forms for user "1": reporting a crisis and asking for a refund.
 * Each test seeds an order with Orders.add and opens the form with its order_sn as the index
 * extra. It first submits with no choice made to check the refusal toast, then picks a row from
 * the bottom list popup through pick, fills in the text and checks the record the server stored.
 */
package com.ixvera.YunShangConsulting.orders;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineOrderAfterSaleActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineSetCrisisActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrisisAndRefundTest {
    private UserInfo me;

    @Before
    public void setUp() {
        TestSupport.reset();
        me = TestSupport.login("1");
    }

    /** Taps the row of the bottom list popup on show. */
    private static void pick(int row) {
        // The popup appears after the click is handled, so the wait makes sure one exists before
        // its ll_list is read.
        TestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ViewGroup list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_list);
        // Choices are the children of ll_list in order, so row 0 is the first choice.
        TestSupport.click(list.getChildAt(row));
    }

    @Test
    public void reportACrisisForAnOrder() {
        // An order in status 3; the crisis report is stored under its order_sn.
        JSONObject o = Orders.add(me.user_id, 3, 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineSetCrisisActivity.class).putExtra("index", o.getString("order_sn"));
        MineSetCrisisActivity a = Robolectric.buildActivity(MineSetCrisisActivity.class, intent).setup().get();
        TestSupport.click(a.findViewById(R.id.tv_submit));
        // Without a type the form refuses the submit and stays open.
        assertEquals("请选择危机类型", ShadowToast.getTextOfLatestToast());

        TestSupport.click(a.findViewById(R.id.tv_type));
        // The first type is 自伤/自杀风险, checked on the stored record below.
        pick(0);
        ((EditText) a.findViewById(R.id.et_content)).setText("来访者多次表达自伤想法");
        TestSupport.click(a.findViewById(R.id.tv_submit));
        // The form finishes once the server accepts the report, then shows 上报成功.
        TestSupport.waitUntil(a::isFinishing);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        JSONObject crisis = TestSupport.server().db.find("crises", "order_sn", o.getString("order_sn"));
        assertEquals("自伤/自杀风险", crisis.getString("crisis_type"));
        assertEquals("来访者多次表达自伤想法", crisis.getString("content"));
    }

    @Test
    public void askForARefundOnAnOrder() {
        // An order in status 2; the form shows its user_nickname once loaded.
        JSONObject o = Orders.add(me.user_id, 2, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineOrderAfterSaleActivity.class)
                .putExtra("index", o.getString("order_sn")).putExtra("position", 3);
        MineOrderAfterSaleActivity a = Robolectric.buildActivity(MineOrderAfterSaleActivity.class, intent).setup().get();
        TextView name = a.findViewById(R.id.tv_user_name);
        TestSupport.waitUntil(() -> o.getString("user_nickname").equals(name.getText().toString()));
        TestSupport.click(a.findViewById(R.id.tv_submit));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());

        TestSupport.click(a.findViewById(R.id.tv_reason));
        // Row 1 is 咨询师无法提供服务 but is stored as refund_cause_id 5, so the saved id is not the row
        // index.
        pick(1);
        assertEquals("咨询师无法提供服务", ((TextView) a.findViewById(R.id.tv_reason)).getText().toString());
        ((EditText) a.findViewById(R.id.et_reason_content)).setText("临时出差");
        TestSupport.click(a.findViewById(R.id.tv_submit));
        TestSupport.waitUntil(a::isFinishing);
        // The form finishes with result code 302.
        assertEquals(302, shadowOf(a).getResultCode());
        assertEquals(3, shadowOf(a).getResultIntent().getIntExtra("position", 0));
        JSONObject saved = Orders.get(o.getString("order_sn"));
        // The refund moves the order to status 5 and saves the typed text as refund_cause.
        assertEquals(5, saved.getIntValue("status"));
        assertEquals(5, saved.getIntValue("refund_cause_id"));
        assertEquals("临时出差", saved.getString("refund_cause"));
    }
}
