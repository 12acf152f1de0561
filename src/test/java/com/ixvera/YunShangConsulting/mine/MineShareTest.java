/*
 * Robolectric tests of the Mine tab's share and contact actions, with MineFragment hosted alone in
 * a plain AppCompatActivity. setUp resets the server, logs in user "1", gives that user an
 * employment_time and commits the fragment synchronously, so its view exists before each test
 * starts.
 */
package com.ixvera.YunShangConsulting.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.mine.MineFragment;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineShareTest {
    private UserInfo me;
    private AppCompatActivity host;
    private View tab;

    @Before
    public void setUp() {
        TestSupport.reset();
        me = TestSupport.login("1");
        // A known employment_time gives the share test a value to wait for, which shows the user
        // detail has loaded.
        TestSupport.server().db.find("users", "user_id", me.user_id).put("employment_time", "3年2个月");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so the fragment's views inflate under the app theme.
        controller.get().setTheme(R.style.AppTheme);
        host = controller.setup().get();
        MineFragment fragment = MineFragment.getInstance();
        // commitNow attaches the fragment at once, so getView returns its view on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        tab = fragment.getView();
    }

    @Test
    public void shareMyInviteLinkToWeChatFriends() {
        TextView years = tab.findViewById(R.id.tv_time_year);
        // Share is clicked only after the detail has loaded.
        TestSupport.waitUntil(() -> "3年2个月".contentEquals(years.getText()));
        TestSupport.click(tab.findViewById(R.id.tv_share));
        // tv_share opens a popup, read as the application's latest popup window.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.click(popup.findViewById(R.id.tv_wx_friend));
        // no WeChat on this machine: the OpenSDK says so and the user is told
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void openCustomerService() {
        // The contact row starts MQConversationActivity; the intent is read from the host activity
        // that the fragment is attached to.
        TestSupport.click(tab.findViewById(R.id.tv_connectus));
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(MQConversationActivity.class.getName(), chat.getComponent().getClassName());
        // CLIENT_INFO carries a HashMap whose name entry must be the user's nickname; the cast is
        // unchecked, hence the suppression.
        assertEquals(me.user_nickname, ((HashMap<String, String>) chat.getSerializableExtra(MQConversationActivity.CLIENT_INFO)).get("name"));
    }
}
