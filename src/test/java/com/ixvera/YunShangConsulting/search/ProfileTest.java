/*
 * Robolectric tests of the consultant and listener profile screens and of the listener filter, run
 * after a reset and a login as user "1". Tests open profiles by id through open(), wait until the
 * server's data is drawn, read views with Ui.text and Ui.count, and check both the screen and the
 * server's follows table. The filter test builds a presenter and a popup by hand on a profile
 * screen used only as their host.
 */
package com.ixvera.YunShangConsulting.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeConsultDetailActivity;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeConsultPingActivity;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeListenDetailActivity;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeListenOrderConfirmActivity;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeRecommendBean;
import com.ixvera.YunShangConsulting.ui.home.popwindow.HomeOnlineListenChoosePopWindow;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomeListenPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.ixvera.YunShangConsulting.TestSupport.waitUntil;
import static com.ixvera.YunShangConsulting.TestSupport.click;
import static com.ixvera.YunShangConsulting.search.Ui.count;
import static com.ixvera.YunShangConsulting.search.Ui.popup;
import static com.ixvera.YunShangConsulting.search.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.login("1");
    }

    private static Intent open(Class<?> screen, String id) {
        // Names the target screen in the app package and passes the profile id as the "index"
        // extra.
        return new Intent().setClassName("com.ixvera.YunShangConsulting", screen.getName()).putExtra("index", id);
    }

    /** Job: a consultant's profile with domains, time slots, prices and reviews; follow and unfollow. */
    @Test
    public void consultantProfileAndFollow() {
        HomeConsultDetailActivity detail = Robolectric.buildActivity(HomeConsultDetailActivity.class,
                open(HomeConsultDetailActivity.class, "101")).setup().get();
        View page = detail.getWindow().getDecorView();
        // The wait covers the name, three reviews, seven day entries and a non-empty explanation,
        // so every assertion below reads loaded data.
        waitUntil(() -> text(page, R.id.tv_user_name).equals("李静") && count(detail, R.id.rv_list_ping) == 3
                && count(detail, R.id.rv_list_time) == 7 && !text(page, R.id.tv_explain).isEmpty());
        assertEquals("5", text(page, R.id.tv_time_year));
        assertEquals("国家二级心理咨询师丨婚姻家庭咨询师", text(page, R.id.tv_domain));
        assertEquals(1, count(detail, R.id.rv_list_domain));
        // Only the start is checked, so any text after ¥400 is accepted.
        assertTrue(text(page, R.id.tv_video_price_pre).startsWith("¥400"));

        // Each tap toggles: the first adds one row to follows and shows 已关注, the second removes it
        // and shows 关注ta again.
        click(detail.findViewById(R.id.tv_focus));
        waitUntil(() -> text(page, R.id.tv_focus).equals("已关注"));
        assertEquals(1, TestSupport.server().db.table("follows").size());
        click(detail.findViewById(R.id.tv_focus));
        waitUntil(() -> text(page, R.id.tv_focus).equals("关注ta"));
        assertTrue(TestSupport.server().db.table("follows").isEmpty());

        click(detail.findViewById(R.id.tv_ping_more));
        // More reviews opens HomeConsultPingActivity for the same consultant id.
        Intent reviews = shadowOf(detail).getNextStartedActivity();
        assertEquals(HomeConsultPingActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals("101", reviews.getStringExtra("index"));
    }

    /** A tap on follow while the profile failed to load follows; a followed profile says so when it loads. */
    @Test
    public void followBeforeAndAfterLoad() {
        // Both profile screens go through the same steps, with consultant 101 and listener 201.
        for (Class<? extends Activity> screen : Arrays.asList(HomeConsultDetailActivity.class, HomeListenDetailActivity.class)) {
            Intent intent = open(screen, screen == HomeConsultDetailActivity.class ? "101" : "201");
            // A one-element array lets the lambda hand back the activity built inside the offline
            // block.
            Activity[] a = new Activity[1];
            TestSupport.offline(() -> a[0] = Robolectric.buildActivity(screen, intent).setup().get());
            // Only the build runs offline; the follow tap afterwards reaches the server.
            click(a[0].findViewById(R.id.tv_focus));
            waitUntil(() -> text(a[0].getWindow().getDecorView(), R.id.tv_focus).equals("已关注"));
            // A second screen on the same intent loads the profile afresh and must show the follow
            // made above.
            Activity again = Robolectric.buildActivity(screen, intent).setup().get();
            waitUntil(() -> text(again.getWindow().getDecorView(), R.id.tv_focus).equals("已关注"));
        }
    }

    /** Job: share a consultant's profile to WeChat (this machine has no WeChat: the app says so). */
    @Test
    public void shareProfile() {
        HomeConsultDetailActivity detail = Robolectric.buildActivity(HomeConsultDetailActivity.class,
                open(HomeConsultDetailActivity.class, "101")).setup().get();
        click(detail.findViewById(R.id.iv_share));
        click(popup().findViewById(R.id.tv_wx_friend));
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    /** Job: a listener's profile, and booking from it. */
    @Test
    public void listenerProfile() {
        HomeListenDetailActivity detail = Robolectric.buildActivity(HomeListenDetailActivity.class,
                open(HomeListenDetailActivity.class, "201")).setup().get();
        View page = detail.getWindow().getDecorView();
        waitUntil(() -> text(page, R.id.tv_user_name).equals("小雨") && count(detail, R.id.rv_list_ping) == 1);
        assertEquals("在线", text(page, R.id.tv_online));
        // A price of 60 per 30 minutes, the same 60 the listening booking pays.
        assertEquals("¥60/30分钟", text(page, R.id.tv_voice_price_pre));

        click(detail.findViewById(R.id.tv_order));
        // Ordering from a listener opens the listen confirm screen directly, with orderType 3, not
        // the time popup used for consultants.
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(HomeListenOrderConfirmActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("201", order.getStringExtra("index"));
        assertEquals(3, order.getIntExtra("orderType", 0));
    }

    /** Job: filter the online listeners (offline, any sex, 30-40). */
    @Test
    public void filterListeners() {
        // The profile screen serves only as the host activity for the presenter and popup below.
        HomeListenDetailActivity host = Robolectric.buildActivity(HomeListenDetailActivity.class,
                open(HomeListenDetailActivity.class, "201")).setup().get();
        List<HomeRecommendBean.DataBean> found = new ArrayList<>();
        // The view callback collects each result list into found; the wait below ends on the first
        // non-empty one.
        HomeListenPresenter presenter = new HomeListenPresenter(host, new HomeListenPresenter.IMerchantListView() {
            @Override
            public void getListenListSuccess(List<HomeRecommendBean.DataBean> mList) {
                found.addAll(mList);
            }
        });
        HomeOnlineListenChoosePopWindow choose = new HomeOnlineListenChoosePopWindow(host);
        // The popup's chosen type, sex and age are passed to getListenList with the first two
        // arguments fixed at 1 and 0.
        choose.setMyOnClick((type, sex, age) -> presenter.getListenList(1, 0, type, sex, age));
        View panel = choose.getContentView();
        // tv_offline and tv_age2 pick the offline type and the 30-40 band; sex is left at any.
        click(panel.findViewById(R.id.tv_offline));
        click(panel.findViewById(R.id.tv_age2));
        click(panel.findViewById(R.id.tv_sure));
        waitUntil(() -> !found.isEmpty());
        // Exactly one listener, 阿杰, matches.
        assertEquals(1, found.size());
        assertEquals("阿杰", found.get(0).getUser_nickname());
    }
}
