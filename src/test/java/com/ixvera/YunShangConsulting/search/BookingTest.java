/*
 * Robolectric tests of booking and paying for consultant sessions, listener sessions and packages,
 * plus two refusals, run after a reset and a login as user "1". Screens are chained by hand: each
 * test builds the next activity from the intent the previous one started. The client details and
 * question screens are run on their own, and their result intents are fed back to the confirm
 * screen through receiveResult. Successful payments go through pay(Intent), which taps pay, waits
 * for the pay screen to finish, then reads the order from the server by its index extra and
 * asserts status 1.
 */
package com.ixvera.YunShangConsulting.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeConsultDetailActivity;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeConsultOrderConfirmActivity;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeConsultOrderConfirmConsultQuestionsActivity;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeConsultOrderConfirmUserInfoActivity;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeConsultOrderPayActivity;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeListenOrderConfirmActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.ixvera.YunShangConsulting.TestSupport.waitUntil;
import static com.ixvera.YunShangConsulting.TestSupport.click;
import static com.ixvera.YunShangConsulting.search.Ui.clickItem;
import static com.ixvera.YunShangConsulting.search.Ui.count;
import static com.ixvera.YunShangConsulting.search.Ui.popup;
import static com.ixvera.YunShangConsulting.search.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.login("1");
    }

    /** Job: choose a time and a kind, fill the client and a question, agree, order and pay; the consultant's order is paid. */
    @Test
    public void bookAndPayConsultation() {
        HomeConsultDetailActivity detail = Robolectric.buildActivity(HomeConsultDetailActivity.class,
                new Intent().putExtra("index", "101")).setup().get();
        click(detail.findViewById(R.id.tv_order));
        // The order popup appears asynchronously, so the test waits for Robolectric to record it
        // before reaching into it.
        waitUntil(() -> shadowOf(detail.getApplication()).getLatestPopupWindow() != null);
        // Choosing video leads to a total of 400 and an order with consult_type 2, as checked
        // below.
        click(popup().findViewById(R.id.tv_video));
        clickItem(popup().findViewById(R.id.rv_list_time), 1);           // tomorrow
        clickItem(popup().findViewById(R.id.rv_list_time_details), 0);  // 09:00-10:00
        click(popup().findViewById(R.id.tv_confirm));

        // The confirm screen is built from the intent the detail screen started, so it gets the
        // chosen kind, day and slot as that intent carries them.
        HomeConsultOrderConfirmActivity confirm = Robolectric.buildActivity(HomeConsultOrderConfirmActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        waitUntil(() -> text(confirm.getWindow().getDecorView(), R.id.tv_price_all).equals("400"));
        click(confirm.findViewById(R.id.ll_user_info));
        // The details screen's intent is delivered back with result code 102, the code
        // clientDetails() asserts its screen ended with.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivity(), 102, clientDetails());
        click(confirm.findViewById(R.id.ll_consult_detail));
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivity(), 202, question());
        // Name, age and sex from the details form, separated by three spaces; 男 comes from tapping
        // tv_sex_man.
        assertEquals("张三   30周岁   男", text(confirm.getWindow().getDecorView(), R.id.tv_user_info));
        ((CheckBox) confirm.findViewById(R.id.box_explain)).setChecked(true);
        click(confirm.findViewById(R.id.ll_order_place));

        // pay() checks the price extra against the 400 total and returns the paid order.
        JSONObject order = pay(confirm, "400");
        assertEquals("101", order.getString("counselor_id"));
        assertEquals(2, order.getIntValue("consult_type"));
        // consultation_time ends with the slot title, so the slot at position 0 of the second day
        // was saved.
        assertTrue(order.getString("consultation_time").endsWith("09:00-10:00"));
    }

    /** Job: book a listening session with a listener and pay it. */
    @Test
    public void bookAndPayListening() {
        // Listener 201 with checkType 1 and orderType 3; the paid order keeps order_type 3.
        Intent intent = new Intent().putExtra("index", "201").putExtra("checkType", 1).putExtra("orderType", 3);
        HomeListenOrderConfirmActivity confirm = Robolectric.buildActivity(HomeListenOrderConfirmActivity.class, intent).setup().get();
        // Both the five direction choices and the 60 total must be loaded before a choice is
        // tapped.
        waitUntil(() -> count(confirm, R.id.rv_list) == 5 && text(confirm.getWindow().getDecorView(), R.id.tv_price_all).equals("60"));
        clickItem(confirm.findViewById(R.id.rv_list), 2);                 // 情绪压力
        click(confirm.findViewById(R.id.ll_user_info));
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivity(), 102, clientDetails());
        ((CheckBox) confirm.findViewById(R.id.box_explain)).setChecked(true);
        click(confirm.findViewById(R.id.ll_order_place));

        // The total matches the ¥60/30分钟 price shown on the listener's profile.
        JSONObject order = pay(confirm, "60");
        assertEquals(3, order.getIntValue("order_type"));
        // The tapped direction is stored on the order under consultDirection.
        assertEquals("情绪压力", order.getString("consultDirection"));
    }

    /** Job: buy a package of sessions. */
    @Test
    public void buyPackage() {
        HomeConsultDetailActivity detail = Robolectric.buildActivity(HomeConsultDetailActivity.class,
                new Intent().putExtra("index", "101")).setup().get();
        // tv_order_menu opens the package popup rather than the time popup that tv_order opens.
        click(detail.findViewById(R.id.tv_order_menu));
        waitUntil(() -> shadowOf(detail.getApplication()).getLatestPopupWindow() != null);
        assertTrue(detail.findViewById(R.id.tv_order_menu).isClickable());    // usable again if the menu is closed unchosen
        click(popup().findViewById(R.id.ll_menu_video));
        click(popup().findViewById(R.id.tv_submit));
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);

        // The package costs 1500 and its order keeps amount 4 and order_type 1, unlike order_type
        // 3 for listening.
        JSONObject order = pay(detail, "1500");
        assertEquals(1, order.getIntValue("order_type"));
        assertEquals(4, order.getIntValue("amount"));
    }

    /** Job: leaving the client's details empty is refused by the screen's check. */
    @Test
    public void emptyClientDetailsRefused() {
        // Built without extras and submitted at once, so every field is empty and the real-name
        // message is the one shown.
        HomeConsultOrderConfirmUserInfoActivity info = Robolectric.buildActivity(HomeConsultOrderConfirmUserInfoActivity.class).setup().get();
        click(info.findViewById(R.id.tv_submit));
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        // The screen stays open after the refusal.
        assertFalse(info.isFinishing());
    }

    /** An order can be paid once; paying again is refused with the server's message. */
    @Test
    public void payingTwiceRefused() {
        HomeConsultDetailActivity detail = Robolectric.buildActivity(HomeConsultDetailActivity.class,
                new Intent().putExtra("index", "101")).setup().get();
        click(detail.findViewById(R.id.tv_order_menu));
        waitUntil(() -> shadowOf(detail.getApplication()).getLatestPopupWindow() != null);
        // Unlike buyPackage, submit is tapped without picking a package option first.
        click(popup().findViewById(R.id.tv_submit));
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The pay intent is kept so the same order can be opened a second time.
        Intent payIntent = shadowOf(detail).getNextStartedActivity();
        pay(payIntent);
        // A fresh pay screen built from the same intent targets the order that was just paid.
        HomeConsultOrderPayActivity again = Robolectric.buildActivity(HomeConsultOrderPayActivity.class, payIntent).setup().get();
        click(again.findViewById(R.id.tv_pay));
        // The server's reply arrives asynchronously, so the test waits for its toast.
        waitUntil(() -> "订单已支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    /** The client's details screen: fills the form, takes the code the server sends, returns result 102. */
    private Intent clientDetails() {
        // Built outside the confirm screen; its result intent is returned for the caller to hand
        // over.
        HomeConsultOrderConfirmUserInfoActivity info = Robolectric.buildActivity(HomeConsultOrderConfirmUserInfoActivity.class).setup().get();
        type(info, R.id.et_name, "张三");
        type(info, R.id.et_age, "30");
        click(info.findViewById(R.id.tv_sex_man));
        type(info, R.id.et_phone, "13800001111");
        click(info.findViewById(R.id.tv_get_code));
        // Six characters in et_code show the code sent by the server has been filled in.
        waitUntil(() -> text(info.getWindow().getDecorView(), R.id.et_code).length() == 6);
        type(info, R.id.et_emergency_name, "李四");
        type(info, R.id.et_emergency_phone, "13900002222");
        type(info, R.id.et_emergency_relation, "朋友");
        click(info.findViewById(R.id.tv_submit));
        // The screen finishes only once submit passes its checks and the result is set.
        waitUntil(info::isFinishing);
        assertEquals(102, shadowOf(info).getResultCode());
        return shadowOf(info).getResultIntent();
    }

    /** The question screen: returns result 202 with the stored question's id. */
    private Intent question() {
        HomeConsultOrderConfirmConsultQuestionsActivity q = Robolectric.buildActivity(HomeConsultOrderConfirmConsultQuestionsActivity.class).setup().get();
        type(q, R.id.et_title, "最近总是失眠");
        type(q, R.id.et_content, "工作压力大，晚上睡不着。");
        click(q.findViewById(R.id.tv_submit));
        waitUntil(q::isFinishing);
        assertEquals(202, shadowOf(q).getResultCode());
        return shadowOf(q).getResultIntent();
    }

    /** Waits for the pay screen the activity opens, checks the price, pays; returns the paid order. */
    private JSONObject pay(Activity from, String price) {
        // peek does not consume the intent, so the wait leaves it for getNextStartedActivity.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The price extra is a string, so e.g. a total of 400 is compared as "400".
        assertEquals(price, intent.getStringExtra("price"));
        return pay(intent);
    }

    /**
     * Also called directly where a test keeps the intent for a second attempt.
     */
    private JSONObject pay(Intent intent) {
        HomeConsultOrderPayActivity pay = Robolectric.buildActivity(HomeConsultOrderPayActivity.class, intent).setup().get();
        click(pay.findViewById(R.id.tv_pay));
        waitUntil(pay::isFinishing);
        // The order is found by the intent's index extra, which the pay screen receives as the
        // order_sn.
        JSONObject order = TestSupport.server().db.find("orders", "order_sn", intent.getStringExtra("index"));
        assertEquals(1, order.getIntValue("status"));
        return order;
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }
}
