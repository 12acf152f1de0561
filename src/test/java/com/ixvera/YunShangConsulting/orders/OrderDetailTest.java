/*
 * Robolectric tests of MineOrderDetailActivity for user "1", one for each action the detail
 * offers: accept, reject, change an unpaid price, change the time and end the service. open builds
 * the screen for a seeded order and waits for its tv_order_state text, so each test starts from
 * the loaded state. waitText waits for later changes, and popup returns the application's latest
 * popup window. Results are checked both on screen and on the server row through Orders.get.
 */
package com.ixvera.YunShangConsulting.orders;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.home.popwindow.HomeConsultOrderConfirmPopWindow;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineOrderDetailActivity;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.MineOrderEndPopWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    private UserInfo me;
    /**
     * Set by open; waitText reads its views from this activity.
     */
    private MineOrderDetailActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        me = TestSupport.login("1");
    }

    /** Opens the detail of the order and waits for its state line. */
    private void open(JSONObject order, String state) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineOrderDetailActivity.class)
                .putExtra("index", order.getString("order_sn"));
        activity = Robolectric.buildActivity(MineOrderDetailActivity.class, intent).setup().get();
        // Waiting for the state line makes sure the order has loaded before any button is clicked.
        waitText(R.id.tv_order_state, state);
    }

    private void waitText(int id, String text) {
        TextView view = activity.findViewById(id);
        TestSupport.waitUntil(() -> text.equals(view.getText().toString()));
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void acceptAPaidOrder() {
        // Status 1 shows 等待咨询师受理, and accepting the order moves it to status 2.
        JSONObject o = Orders.add(me.user_id, 1, 2);
        open(o, "等待咨询师受理");
        TestSupport.click(activity.findViewById(R.id.tv_order_confirm));
        waitText(R.id.tv_order_state, "订单已支付，请及时联系来访");
        assertEquals(2, Orders.get(o.getString("order_sn")).getIntValue("status"));
    }

    @Test
    public void rejectAnOrderWithAReason() {
        JSONObject o = Orders.add(me.user_id, 1, 2);
        open(o, "等待咨询师受理");
        TestSupport.click(activity.findViewById(R.id.tv_order_cancel));
        // Cancelling asks for confirmation, and the right button confirms it; the screen finishes
        // and the order is saved with status 99 and cancel_cause_id 1, without the test picking a
        // cause.
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
        TestSupport.waitUntil(() -> activity.isFinishing());
        JSONObject saved = Orders.get(o.getString("order_sn"));
        assertEquals(99, saved.getIntValue("status"));
        assertEquals(1, saved.getIntValue("cancel_cause_id"));
    }

    @Test
    public void changeTheUnpaidPriceButNotToNothing() {
        JSONObject o = Orders.add(me.user_id, 0, 2);
        open(o, "等待用户支付");
        TestSupport.click(activity.findViewById(R.id.tv_order_change));
        View pop = popup().getContentView();
        // Confirming with an empty amount is refused and the popup stays open.
        TestSupport.click(pop.findViewById(R.id.tv_confirm));
        assertEquals("请输入修改后的价格", ShadowToast.getTextOfLatestToast());
        assertTrue(popup().isShowing());

        ((EditText) pop.findViewById(R.id.et_money)).setText("150.5");
        TestSupport.click(pop.findViewById(R.id.tv_confirm));
        // 150.5 is shown as ¥150.50, and a valid amount closes the popup.
        waitText(R.id.tv_pay_price, "¥150.50");
        assertFalse(popup().isShowing());
    }

    @Test
    public void changeTheTimeOfAnOrder() {
        // Seeds my bookable slots; the first slot of tomorrow reads 09:00-10:00.
        Orders.slots(me.user_id);
        JSONObject o = Orders.add(me.user_id, 1, 2);
        open(o, "等待咨询师受理");
        TestSupport.click(activity.findViewById(R.id.tv_change_time));
        // The time popup opens after its data loads, so the test waits for its class before
        // reading it.
        TestSupport.waitUntil(() -> popup() instanceof HomeConsultOrderConfirmPopWindow);
        View pop = popup().getContentView();
        // Day row 1 first, then slot row 0 of that day.
        TestSupport.row(pop.findViewById(R.id.rv_list_time), 1).performClick();
        RecyclerView slots = pop.findViewById(R.id.rv_list_time_details);
        TextView slot = (TextView) TestSupport.row(slots, 0).findViewById(R.id.tv_time_details);
        assertEquals("09:00-10:00", slot.getText().toString());
        TestSupport.row(slots, 0).performClick();
        TestSupport.click(pop.findViewById(R.id.tv_confirm));

        TextView time = activity.findViewById(R.id.tv_time);
        // tv_time ends with the chosen slot after the date part, and the same text is saved as
        // consultation_time.
        TestSupport.waitUntil(() -> time.getText().toString().endsWith(" 09:00-10:00"));
        // After one change the button is hidden and is_edit_time becomes 1.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_change_time).getVisibility());
        JSONObject saved = Orders.get(o.getString("order_sn"));
        assertEquals(1, saved.getIntValue("is_edit_time"));
        assertEquals(time.getText().toString(), saved.getString("consultation_time"));
    }

    @Test
    public void endTheServiceShowsTheEndNotice() {
        JSONObject o = Orders.add(me.user_id, 3, 2);
        // start_time 1800 seconds back makes the ended service read 30分钟.
        o.put("start_time", System.currentTimeMillis() / 1000 - 1800);
        open(o, "正在服务中");
        TestSupport.click(activity.findViewById(R.id.rl_order_start));
        // Ending the service needs confirmation through the dialog's right button.
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
        waitText(R.id.tv_order_state, "咨询已结束，感谢您的贴心服务！");
        // The end notice is a MineOrderEndPopWindow, and the end button is then hidden.
        assertTrue(popup() instanceof MineOrderEndPopWindow);
        assertEquals("30分钟", ((TextView) activity.findViewById(R.id.tv_service_time_long)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_order_start_end).getVisibility());
    }
}
