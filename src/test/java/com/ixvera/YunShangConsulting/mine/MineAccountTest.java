/*
 * Tests the account screens of the "mine" section against the in-process server that TestSupport
 * provides: changing the phone number with codes, refusing a wrong code, applying for
 * cancellation, and logging out from settings. Each test builds its Activity with Robolectric and
 * drives it with clicks. It then waits for the asynchronous answer before it checks views, toasts,
 * dialogs or the server's tables. setUp keeps the logged-in user's server row in a field, so later
 * assertions read what the server changed.
 */
package com.ixvera.YunShangConsulting.mine;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.common.AccountManger;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineAccountCancelActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineAccountPhoneActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {
    /**
     * Server-side JSON row of the logged-in user; the phone test reads the new mobile from this
     * same object, so it relies on find handing back the live row.
     */
    private JSONObject me;

    @Before
    public void setUp() {
        // Reset comes first so the login below lands in a fresh server state.
        TestSupport.reset();
        UserInfo user = TestSupport.login("1");
        me = TestSupport.server().db.find("users", "user_id", user.user_id);
    }

    @Test
    public void changeMyPhoneWithCodes() {
        MineAccountPhoneActivity activity = Robolectric.buildActivity(MineAccountPhoneActivity.class).setup().get();
        EditText code = activity.findViewById(R.id.et_code);
        // First step: verify the current number, which the server row holds.
        enterPhoneAndCode(activity, me.getString("mobile"));
        TestSupport.click(activity.findViewById(R.id.tv_submit));
        // Passing the first step switches the tip to the new-number prompt and, as the next
        // assertion shows, clears the code field for the second step.
        TestSupport.waitUntil(() -> "请输入新手机号".contentEquals(((TextView) activity.findViewById(R.id.tv_tip)).getText()));
        assertEquals("", code.getText().toString());

        // Second step: a new number with its own code; success finishes the screen and writes the
        // number into the server row.
        enterPhoneAndCode(activity, "13912345678");
        TestSupport.click(activity.findViewById(R.id.tv_submit));
        TestSupport.waitUntil(activity::isFinishing);
        assertEquals("13912345678", me.getString("mobile"));
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        MineAccountPhoneActivity activity = Robolectric.buildActivity(MineAccountPhoneActivity.class).setup().get();
        enterPhoneAndCode(activity, me.getString("mobile"));
        ((EditText) activity.findViewById(R.id.et_code)).setText("000000x");
        TestSupport.click(activity.findViewById(R.id.tv_submit));
        TestSupport.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the tip still shows the first step's prompt, so the flow did not
        // advance.
        assertEquals("请验证当前手机号", ((TextView) activity.findViewById(R.id.tv_tip)).getText().toString());
    }

    @Test
    public void applyForCancellationWithAReasonAndSeeItsStatus() {
        MineAccountCancelActivity activity = Robolectric.buildActivity(MineAccountCancelActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.tv_status);
        RadioGroup reasons = activity.findViewById(R.id.rg_reason);
        // The reasons and the current status load from the server: three radio buttons and the
        // "not applied" status.
        TestSupport.waitUntil(() -> reasons.getChildCount() == 3 && "未申请".contentEquals(status.getText()));

        // Submitting with no reason chosen is refused on the spot, so the toast is read right
        // after the click without waiting.
        TestSupport.click(activity.findViewById(R.id.tv_submit));
        assertEquals("请选择注销原因", ShadowToast.getTextOfLatestToast());

        // RadioGroup.check takes a view id; the stored reason_id "2" asserted below shows the
        // buttons' ids carry the server's reason ids.
        reasons.check(2);
        TestSupport.click(activity.findViewById(R.id.tv_submit));
        // Submitting opens a confirm dialog; its right button sends the application.
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
        TestSupport.waitUntil(() -> "审核中".contentEquals(status.getText()));
        assertEquals("2", TestSupport.server().db.table("cancellations").get(0).getString("reason_id"));
    }

    @Test
    public void seeTheVersionAndLogOutToLogin() {
        MineSettingActivity activity = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        // The version text comes back from the server asynchronously.
        TestSupport.waitUntil(() -> "v1.0".contentEquals(((TextView) activity.findViewById(R.id.tv_version)).getText()));

        TestSupport.click(activity.findViewById(R.id.tv_logout));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
        // Confirming logout starts the login screen and drops the stored user info.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(AccountManger.getInstance(activity).getUserInfo());
    }

    /**
     * Types the phone and taps the get-code button. It then waits until the code field holds six
     * characters, since the test never types a code itself.
     */
    private static void enterPhoneAndCode(MineAccountPhoneActivity activity, String phone) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        EditText code = activity.findViewById(R.id.et_code);
        TestSupport.click(activity.findViewById(R.id.tv_code));
        TestSupport.waitUntil(() -> code.getText().length() == 6);
    }
}
