package com.ixvera.YunShangConsulting.orders;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultTimeBean;
import com.ixvera.YunShangConsulting.ui.mine.bean.MineOrderDetailBean;
import com.ixvera.YunShangConsulting.ui.mine.presenter.MineOrderPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The stand-in server's order rules, through the app's order presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {
    private UserInfo me;
    private MineOrderPresenter presenter;
    private final Object[] got = new Object[1];

    @Before
    public void setUp() {
        TestSupport.reset();
        me = TestSupport.login("1");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter = new MineOrderPresenter(activity, new MineOrderPresenter.IMerchantListView() {
            @Override
            public void mError(int code, BaseResponseBean bean, Exception e, String msg) {
                got[0] = msg;
            }

            @Override
            public void getOrderChangeSuccess(int position) {
                got[0] = "ok";
            }

            @Override
            public void getOrderChangeTimeSuccess(String msg, String date) {
                got[0] = "ok";
            }

            @Override
            public void getOrderConfirmSuccess(int position) {
                got[0] = "ok";
            }

            @Override
            public void getOrderStartSuccess(int position) {
                got[0] = "ok";
            }

            @Override
            public void getTime2(List<HomeConsultTimeBean> timeList) {
                got[0] = timeList;
            }

            @Override
            public void getOrderDetailSuccess(MineOrderDetailBean bean) {
                got[0] = "ok";
            }

            @Override
            public void sendCallUser(String status) {
                got[0] = status;
            }
        });
    }

    private Object await(Runnable request) {
        got[0] = null;
        request.run();
        TestSupport.waitUntil(() -> got[0] != null);
        return got[0];
    }

    @SuppressWarnings("unchecked")
    private HomeConsultTimeBean.ForenoonTimeBean slot(int day, int index) {
        List<HomeConsultTimeBean> days = (List<HomeConsultTimeBean>) await(() -> presenter.getTime2(me.user_id));
        return days.get(day).getAfternoon_time().get(index);
    }

    @Test
    public void thePriceChangesOnlyWhileUnpaid() {
        JSONObject o = Orders.add(me.user_id, 1, 2);
        assertEquals("订单已支付，不能修改价格", await(() -> presenter.getOrderChange(0, 99.0, o.getString("order_sn"))));
        assertEquals("200.00", Orders.get(o.getString("order_sn")).getString("payable_money"));
    }

    @Test
    public void theTimeChangesOnceAndOnlyToAFreeSlot() {
        Orders.slots(me.user_id);
        JSONObject other = Orders.add(me.user_id, 2, 2);
        HomeConsultTimeBean.ForenoonTimeBean taken = slot(2, 0);
        other.put("date", taken.getStrtime());
        other.put("select_time_id", taken.getId());
        JSONObject o = Orders.add(me.user_id, 1, 2);
        String sn = o.getString("order_sn");

        HomeConsultTimeBean.ForenoonTimeBean free = slot(2, 1);
        HomeConsultTimeBean.ForenoonTimeBean later = slot(3, 1);

        assertEquals(2, (int) slot(2, 0).getType());
        assertEquals("该时间不可预约", await(() -> presenter.getOrderChangeTime(taken, sn)));
        assertEquals("ok", await(() -> presenter.getOrderChangeTime(free, sn)));
        assertEquals("预约时间只能修改一次", await(() -> presenter.getOrderChangeTime(later, sn)));
    }

    @Test
    public void actionsFollowTheOrderStates() {
        JSONObject unpaid = Orders.add(me.user_id, 0, 2);
        assertEquals("订单状态已变更，请刷新", await(() -> presenter.getOrderConfirm(0, unpaid.getString("order_sn"))));
        assertEquals("订单状态已变更，请刷新", await(() -> presenter.getOrderStart(unpaid.getString("order_sn"))));
        assertEquals(0, Orders.get(unpaid.getString("order_sn")).getIntValue("status"));
    }

    @Test
    public void anotherConsultantsOrderIsNotFound() {
        JSONObject theirs = Orders.add("someone-else", 1, 2);
        assertEquals("订单不存在", await(() -> presenter.getOrderDetail(theirs.getString("order_sn"))));
    }

    @Test
    public void aListeningCallEndsTheOrderWhenItsHalfHourIsUsed() {
        JSONObject o = Orders.add(me.user_id, 3, 1);
        o.put("order_type", 3);
        o.put("total_consult_time", 1700);
        String sn = o.getString("order_sn");
        assertEquals("1", await(() -> presenter.sendCallUser(sn)));
        o.put("total_consult_time", 1799);
        assertEquals("2", await(() -> presenter.sendCallUser(sn)));
        assertEquals(4, Orders.get(sn).getIntValue("status"));
    }
}
