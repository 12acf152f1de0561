/*
 * Exercises the login screens against the local ApiServer: code login for new and for
 * authenticated users, a wrong code, the login screen's own checks, the agreement pages and
 * contact dialog, the registration channel screen, and WeChat login followed by phone binding.
 * Screens are built with Robolectric, and the screen each one opens is read from the intent it
 * starts through next, which polls because most starts follow an HTTP reply. WeChat's answer is
 * built as the intent the OpenSDK expects and delivered to WXEntryActivity, after which the
 * still-open LoginActivity starts the next screen.
 */
package com.ixvera.YunShangConsulting.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.common.AccountManger;
import com.ixvera.YunShangConsulting.common.Goto;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.MainActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginAuthenticationActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginBindPhoneActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginCodeActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginFromTypeActivity;
import com.ixvera.YunShangConsulting.util.WeChatShareUtils;
import com.ixvera.YunShangConsulting.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * A one-element array so the lambda in next can store the intent it fetched; it holds only the
     * latest one.
     */
    private final Intent[] started = new Intent[1];

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Returns only once rl_other_login is visible, so tests act on a screen that has finished
        // its startup; waitUntil fails after ten seconds of real time.
        TestSupport.waitUntil(() -> login.findViewById(R.id.rl_other_login).getVisibility() == View.VISIBLE);
        return login;
    }

    private Intent next(Activity a) {
        // getNextStartedActivity removes the intent it returns, so polling until it is non-null
        // yields each started screen exactly once.
        TestSupport.waitUntil(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Types the phone, agrees, asks for a code and logs in with the code the server sent. */
    private LoginCodeActivity askCode(String phone) {
        LoginActivity login = openLogin();
        // The agreement is ticked before typing and tapping login, because the screen refuses to
        // send a code without it.
        TestSupport.click(login.findViewById(R.id.iv_agree));
        ((EditText) login.findViewById(R.id.edt_phone)).setText(phone);
        TestSupport.click(login.findViewById(R.id.tv_login));
        Intent code = next(login);
        assertEquals(LoginCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals(phone, code.getStringExtra("account"));
        // The code the server sent travels to the code screen in the "index" extra; building that
        // screen submits it.
        assertEquals(6, code.getStringExtra("index").length());
        return Robolectric.buildActivity(LoginCodeActivity.class, code).setup().get();
    }

    @Test
    public void aNewUserLogsInWithTheSentCodeAndLandsOnAuthentication() {
        LoginCodeActivity codeScreen = askCode("13912345678");
        assertEquals(LoginAuthenticationActivity.class.getName(), next(codeScreen).getComponent().getClassName());
        UserInfo stored = AccountManger.getInstance(codeScreen).getUserInfo();
        // A phone unknown to the server gets a new account with authentication_status "0", which
        // is why the authentication form opens.
        assertEquals("0", stored.authentication_status);
        assertTrue(codeScreen.isFinishing());
    }

    @Test
    public void afterLoggingOutAnAuthenticatedUserLogsInAgainToTheMainScreen() {
        UserInfo user = TestSupport.login("1");
        // The mobile is read from the server row before logging out, because logging out clears
        // the stored account.
        JSONObject record = TestSupport.server().db.find("users", "user_id", user.getUser_id());
        // Goto.goLogin clears the stored account and starts LoginActivity, as the two assertions
        // that follow check.
        Goto.goLogin(RuntimeEnvironment.getApplication());
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(AccountManger.getInstance(RuntimeEnvironment.getApplication()).getUserInfo());

        LoginCodeActivity codeScreen = askCode(record.getString("mobile"));
        // An authenticated user goes straight to MainActivity, and the stored account is the same
        // user as before.
        assertEquals(MainActivity.class.getName(), next(codeScreen).getComponent().getClassName());
        assertEquals(user.getUser_id(), AccountManger.getInstance(codeScreen).getUserInfo().getUser_id());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        // No codes row exists for this phone, so the server refuses "000000"; the screen finishes
        // with the server's message and stores no account.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginCodeActivity.class)
                .putExtra("account", "13912345678").putExtra("index", "000000");
        LoginCodeActivity codeScreen = Robolectric.buildActivity(LoginCodeActivity.class, intent).setup().get();
        TestSupport.waitUntil(codeScreen::isFinishing);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(AccountManger.getInstance(codeScreen).getUserInfo());
    }

    @Test
    public void theScreensOwnChecksRefuseAShortPhoneAndAMissingAgreement() {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.edt_phone)).setText("1391234");
        TestSupport.click(login.findViewById(R.id.tv_login));
        // The agreement is checked before the phone format: with a seven-digit phone and nothing
        // ticked, the agreement toast is shown first.
        assertEquals("请先阅读并同意《用户注册协议》和《隐私协议》", ShadowToast.getTextOfLatestToast());
        TestSupport.click(login.findViewById(R.id.iv_agree));
        TestSupport.click(login.findViewById(R.id.tv_login));
        // After ticking, the same short phone fails the screen's own format check, and no code
        // screen is started.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theAgreementsOpenAsWebPagesAndContactUsShowsTheServicePhone() {
        LoginActivity login = openLogin();
        TestSupport.click(login.findViewById(R.id.tv_agreement_user));
        // Each agreement opens a screen whose "title" extra names the page; the privacy page's
        // content is passed inline in "content".
        assertEquals("用户协议", next(login).getStringExtra("title"));
        TestSupport.click(login.findViewById(R.id.tv_agreement_private));
        Intent privacy = next(login);
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        assertTrue(privacy.getStringExtra("content").contains("隐私政策"));

        TestSupport.click(login.findViewById(R.id.tv_contact_us));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // texts joins every TextView in the dialog's view tree, so the check holds whichever view
        // carries the phone line.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("电话：400-800-1234"));
    }

    @Test
    public void aRegistrationChannelIsSentAndAnEmptyChoiceIsRefused() {
        UserInfo user = TestSupport.login("1");
        LoginFromTypeActivity from = Robolectric.buildActivity(LoginFromTypeActivity.class).setup().get();
        TestSupport.click(from.findViewById(R.id.tv_login));
        // Submitting with no channel ticked shows the choose-a-channel toast and sends nothing.
        assertEquals("请选择渠道", ShadowToast.getTextOfLatestToast());

        TestSupport.click(from.findViewById(R.id.ll_baidu));
        TestSupport.click(from.findViewById(R.id.tv_login));
        assertEquals(MainActivity.class.getName(), next(from).getComponent().getClassName());
        // A single tick is saved as just that channel's name.
        assertEquals("百度", TestSupport.server().db.find("users", "user_id", user.getUser_id()).getString("registered_channels"));
    }

    @Test
    public void everyTickedChannelIsSentAndAnUntickedOneIsLeftOut() {
        UserInfo user = TestSupport.login("1");
        LoginFromTypeActivity from = Robolectric.buildActivity(LoginFromTypeActivity.class).setup().get();
        TestSupport.click(from.findViewById(R.id.ll_tiktok));
        TestSupport.click(from.findViewById(R.id.ll_baidu));
        TestSupport.click(from.findViewById(R.id.ll_from_other));
        // The second tap on ll_baidu unticks it, so only the other two channels remain.
        TestSupport.click(from.findViewById(R.id.ll_baidu));
        TestSupport.click(from.findViewById(R.id.tv_login));
        // No next screen is awaited here, so settle waits for the request before the server row is
        // read.
        TestSupport.settle();
        // The remaining ticks are joined with a comma and no trailing separator.
        assertEquals("抖音,其他", TestSupport.server().db.find("users", "user_id", user.getUser_id()).getString("registered_channels"));
    }

    /** WeChat's callback after the user agrees to log in: a SendAuth answer with the code, sent to WXEntryActivity. */
    private static Intent weChatAgrees(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wx_cc";
        Bundle extras = new Bundle();
        // toBundle writes the response's code and state into the extras that WXEntryActivity
        // reads.
        resp.toBundle(extras);
        // The content names this app's WeChat app id; the same content string is also fed into the
        // checksum below.
        String content = "weixin://sendresp?appid=" + WeChatShareUtils.APP_ID;
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                // the OpenSDK's own checksum of a message, which handleIntent checks
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
    }

    /** Opens the login screen and lets WeChat answer it; returns the screen the app opens next. */
    private Intent weChatLogin(String code) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        TestSupport.waitUntil(() -> login.get().findViewById(R.id.rl_other_login).getVisibility() == View.VISIBLE);
        // Building WXEntryActivity with the answer hands the code on; the next screen is then
        // started by the login screen, not by WXEntryActivity.
        Robolectric.buildActivity(WXEntryActivity.class, weChatAgrees(code)).setup();
        Intent next = next(login.get());
        // The login screen is destroyed before returning, so a later call works with its own new
        // login screen.
        login.destroy();
        return next;
    }

    @Test
    public void aFirstWeChatLoginBindsAPhoneAndTheSecondGoesStraightIn() {
        Intent bind = weChatLogin("wx-code-1");
        // A WeChat code with no bound account leads to phone binding; the bind intent's "index"
        // extra carries the WeChat user as JSON.
        assertEquals(LoginBindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        LoginBindPhoneActivity bindScreen = Robolectric.buildActivity(LoginBindPhoneActivity.class, bind).setup().get();
        ((EditText) bindScreen.findViewById(R.id.edt_phone)).setText("13912345678");
        TestSupport.click(bindScreen.findViewById(R.id.tv_code));
        // Lets the send-code request finish before tapping login.
        TestSupport.settle();
        TestSupport.click(bindScreen.findViewById(R.id.tv_login));
        assertEquals(LoginAuthenticationActivity.class.getName(), next(bindScreen).getComponent().getClassName());
        JSONObject weChat = JSON.parseObject(bind.getStringExtra("index"));
        JSONObject user = TestSupport.server().db.find("users", "mobile", "13912345678");
        // Binding stores the unionid and openid from the bind intent on the user row for the bound
        // phone.
        assertEquals(weChat.getString("unionid"), user.getString("wx_unionid"));
        assertEquals(weChat.getString("openid"), user.getString("wx_openid"));

        // Clearing the stored account makes the second WeChat login start from logged out.
        AccountManger.getInstance(bindScreen).clearUserInfo();
        // The same code now finds the bound account and skips phone binding; that user is still
        // unauthenticated, so the authentication form opens.
        assertEquals(LoginAuthenticationActivity.class.getName(), weChatLogin("wx-code-1").getComponent().getClassName());
        assertEquals(user.getString("user_id"), AccountManger.getInstance(bindScreen).getUserInfo().getUser_id());
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // EditText and Button extend TextView, so their texts are collected too, each followed by
        // a newline.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            // Recurses depth-first in child order, so texts appear in the order of the view tree.
            for (int i = 0; i < g.getChildCount(); i++) sb.append(texts(g.getChildAt(i)));
        }
        return sb.toString();
    }
}
