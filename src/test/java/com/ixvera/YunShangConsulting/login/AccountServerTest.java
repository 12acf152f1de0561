package com.ixvera.YunShangConsulting.login;

import android.app.Activity;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.model.UserDataInfo;
import com.ixvera.YunShangConsulting.ui.login.presenter.AccountPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The stand-in server's code check and WeChat binding, as AccountPresenter meets them. */
@RunWith(RobolectricTestRunner.class)
public class AccountServerTest {
    private final List<Object> events = new ArrayList<>();
    private AccountPresenter presenter;

    @Before
    public void setUp() {
        TestSupport.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter = new AccountPresenter(activity, new AccountPresenter.IMerchantListView() {
            @Override
            public void getCodeSuccess(String phone, String code) {
                events.add(code);
            }

            @Override
            public void LoginSuccess(UserDataInfo data) {
                events.add(data);
            }

            @Override
            public void LoginError(int code, BaseResponseBean bean, Exception e, String msg) {
                events.add(msg);
            }

            @Override
            public void getWxCode(UserDataInfo data) {
                events.add(data);
            }

            @Override
            public void getWxCode(int code, BaseResponseBean bean, Exception e, String msg, String json) {
                events.add(code);
            }

            @Override
            public void mError(int code, BaseResponseBean bean, Exception e, String msg) {
                events.add(msg);
            }
        });
    }

    private Object next() {
        int n = events.size();
        TestSupport.waitUntil(() -> events.size() > n);
        return events.get(n);
    }

    @Test
    public void aCodeWorksOnceAndOnlyForThePhoneItWasSentTo() {
        presenter.getCode("13911112222", 3);
        String code = (String) next();
        presenter.login("13933334444", code);
        assertEquals("验证码错误", next());
        presenter.login("13911112222", code);
        assertEquals("13911112222", TestSupport.server().db.find("users", "user_id", ((UserDataInfo) next()).userInfo.getUser_id()).getString("mobile"));
        presenter.login("13911112222", code);
        assertEquals("验证码错误", next());
    }
}
