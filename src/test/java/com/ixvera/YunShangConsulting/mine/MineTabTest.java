/*
 * Robolectric tests of the Mine tab for a listener (user "2") and a counselor (user "1"), with
 * data written straight into the test server's tables before the tab opens. openMineTab builds a
 * new MainActivity, selects the last tab and finds MineFragment among its fragments. next builds
 * whatever activity the last click asked for, and assertShows chains a row click with next to
 * check each info screen. endedOrder seeds the finished order behind the order count, the service
 * minutes and the earnings figures.
 */
package com.ixvera.YunShangConsulting.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.MainActivity;
import com.ixvera.YunShangConsulting.ui.mine.MineFragment;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineInfoSupervisorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.YearMonth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * The newest MainActivity; next reads started intents from it, so it must be the one whose tab
     * was clicked.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Job: open the Mine tab, see my card and figures, and go online and offline (a listener). */
    @Test
    public void cardFiguresAndOnlineSwitch() {
        UserInfo me = TestSupport.login("2");
        // One 30-minute ended order gives an order number of 1 and a service time of 30.
        endedOrder(me, "80.00");
        View tab = openMineTab();
        TextView number = tab.findViewById(R.id.tv_order_number);
        TestSupport.waitUntil(() -> number.getText().toString().equals("1"));

        assertEquals(me.user_nickname, ((TextView) tab.findViewById(R.id.tv_name)).getText().toString());
        // User "2" is a listener: the card reads 倾诉师 and 倾听人次, and ll_consult_info is hidden.
        assertEquals("倾诉师", ((TextView) tab.findViewById(R.id.tv_user_type)).getText().toString());
        assertEquals("倾听人次", ((TextView) tab.findViewById(R.id.tv_order_number_name)).getText().toString());
        assertEquals("30", ((TextView) tab.findViewById(R.id.tv_service_time)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.ll_consult_info).getVisibility());
        // The live server row, so the waits below see the switch reach the server.
        JSONObject stored = TestSupport.server().db.find("users", "user_id", me.user_id);
        TestSupport.click(tab.findViewById(R.id.ll_on_line));
        TestSupport.waitUntil(() -> stored.getIntValue("on_line_status") == 1);

        // the tab asks for the detail on create and on resume; opened again, both answers say online
        View again = openMineTab();
        TextView numberAgain = again.findViewById(R.id.tv_order_number);
        TestSupport.waitUntil(() -> numberAgain.getText().toString().equals("1"));
        // On a freshly opened tab the second click turns the status back to 0.
        TestSupport.click(again.findViewById(R.id.ll_on_line));
        TestSupport.waitUntil(() -> stored.getIntValue("on_line_status") == 0);
    }

    /** Job: each qualification and service row opens a screen with my data; 点评 lists my reviews. */
    @Test
    public void rowsOpenMyData() {
        UserInfo me = TestSupport.login("1");
        JSONObject user = TestSupport.server().db.find("users", "user_id", me.user_id);
        // These two arrays feed the rl_info3 and rl_info4 screens.
        user.put("adept_therapy", JSON.parseArray("[\"认知行为疗法\"]"));
        user.put("counselor_certification", JSON.parseArray("[\"国家二级心理咨询师\"]"));
        // One authentications row feeds the category, supervision, training, experience and team
        // screens. An experience start 242 months before now makes the tab's years read 20年2个月
        // (242 = 20×12 + 2).
        TestSupport.server().db.table("authentications").add(JSON.parseObject("{\"user_id\":\"" + me.user_id
                + "\",\"serve_category_id\":\"1\",\"student_id_card\":\"\",\"idcard_front\":\"\",\"idcard_reverse\":\"\",\"certificate_imgId\":\"\","
                + "\"supervisor_data\":{\"name\":\"张督导\",\"start_time\":\"2021-01\",\"end_time\":\"2021-12\",\"shape\":\"1\",\"duration\":\"50\",\"tropism\":\"精神分析\"},"
                + "\"cultivate_data\":[{\"cultivate_experience\":\"家庭治疗连续培训\",\"cultivate_start_time\":\"2019-03\",\"cultivate_end_time\":\"2020-06\"},"
                + "{\"cultivate_experience\":\"沙盘游戏培训\",\"cultivate_start_time\":\"2020-09\",\"cultivate_end_time\":\"2021-03\"}],"
                + "\"experience_data\":{\"start_time\":\"" + YearMonth.now().minusMonths(242) + "\",\"end_time\":\"2020-12\",\"shape\":\"2\",\"duration\":\"30\"},"
                + "\"consult_data\":{\"name\":\"心理援助团队\",\"start_time\":\"2022-01\",\"end_time\":\"2022-06\",\"duration\":\"40\",\"contact_way\":\"13800000000\"}}"));
        // Earnings of 120.00 appear as 累计收益：¥120.00 on the rl_service1 screen.
        endedOrder(me, "120.00");
        // counselor_id is added separately because it comes from the logged-in user.
        JSONObject review = JSON.parseObject("{\"user_nickname\":\"来访者A\",\"head_img\":\"\",\"create_time\":\"2024-03-01\",\"comment_content\":\"很有帮助\",\"star\":5}");
        review.put("counselor_id", me.user_id);
        TestSupport.server().db.table("reviews").add(review);
        View tab = openMineTab();
        // User "1" is a counselor: the card reads 咨询师 and the online switch is hidden.
        assertEquals("咨询师", ((TextView) tab.findViewById(R.id.tv_user_type)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.ll_on_line).getVisibility());
        TextView years = tab.findViewById(R.id.tv_time_year);
        TestSupport.waitUntil(() -> "20年2个月".equals(years.getText().toString()));

        assertShows(tab, R.id.rl_info2, "婚姻家庭：");
        assertShows(tab, R.id.rl_info3, "认知行为疗法");
        assertShows(tab, R.id.rl_info4, "国家二级心理咨询师");
        // Training entries are shown one per line as name, two spaces, then start 至 end.
        assertShows(tab, R.id.rl_info5, "家庭治疗连续培训  2019-03 至 2020-06\n沙盘游戏培训  2020-09 至 2021-03");
        assertShows(tab, R.id.rl_info6, "督导师：张督导");
        // Experience shape "2" is shown as 团体.
        assertShows(tab, R.id.rl_info7, "体验形式：团体");
        assertShows(tab, R.id.rl_info8, "体验团队：心理援助团队");
        assertShows(tab, R.id.rl_service1, "累计收益：¥120.00");
        TestSupport.click(tab.findViewById(R.id.rl_service2));
        Activity reviews = next();
        RecyclerView list = reviews.findViewById(R.id.rv_list);
        // One seeded review means one list row.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    /** Without an authentication application the supervision record says there is none. */
    @Test
    public void noApplicationNoSupervisionRecord() {
        TestSupport.login("1");
        // Built directly, with no authentications row seeded for this user.
        MineInfoSupervisorActivity screen = Robolectric.buildActivity(MineInfoSupervisorActivity.class).setup().get();
        TextView content = screen.findViewById(R.id.tv_content);
        TestSupport.waitUntil(() -> content.getText().toString().equals("暂无记录"));
    }

    private View openMineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tb_layout);
        TestSupport.click(tabs.getChildAt(tabs.getChildCount() - 1));
        TestSupport.waitUntil(() -> true);
        // Searched by type rather than by position; if no MineFragment is found the test fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no Mine tab");
    }

    private Activity next() {
        // Takes the intent of the last click on main and builds that activity with it, so its
        // extras arrive.
        Intent intent = shadowOf(main).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void assertShows(View tab, int row, String text) {
        // Contains rather than equals, because each screen shows more than the line being checked.
        TestSupport.click(tab.findViewById(row));
        TextView content = next().findViewById(R.id.tv_content);
        TestSupport.waitUntil(() -> content.getText().toString().contains(text));
    }

    /** A finished 30-minute order of mine, ended now. */
    private void endedOrder(UserInfo me, String money) {
        // Seconds; start_time is 1800 before end_time, which gives 30 minutes.
        long now = System.currentTimeMillis() / 1000;
        JSONObject o = new JSONObject();
        // nextId keeps seeded ids apart, and order_sn is "E" plus the id, e.g. id 3 gives E3.
        o.put("id", TestSupport.server().db.nextId("orders"));
        o.put("order_sn", "E" + o.getIntValue("id"));
        o.put("order_type", 2);
        o.put("consult_type", 1);
        // Status 4 and real_money are what the card's figures are checked against.
        o.put("status", 4);
        o.put("counselor_id", me.user_id);
        o.put("user_id", "0");
        o.put("real_money", money);
        o.put("start_time", now - 1800);
        o.put("end_time", now);
        TestSupport.server().db.table("orders").add(o);
    }
}
