/*
 * Drives the authentication flow end to end against the local ApiServer: a new listener submits
 * the first form and training and can then log in to the main screen, a new counsellor submits
 * training, supervision, experience and team steps with uploaded images, an empty name is refused,
 * and leaving the form returns to login. fillFirstStep holds the first-screen input that several
 * tests share. Each screen starts the next one, and Auth.next checks that screen's class and
 * builds it from the started intent, so the tests walk the screens in the order the app opens
 * them. After submission the saved authentications row is compared field by field with what was
 * typed, picked and uploaded, with image ids taken from the files table in upload order.
 */
package com.ixvera.YunShangConsulting.auth;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.common.AccountManger;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.MainActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginAuthenticationActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginAuthenticationNext1SupervisorActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginAuthenticationNext2ExperienceActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginAuthenticationNext3ExperienceTeamActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginAuthenticationNextActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginAuthenticationNextSuccessActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginCodeActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.InputInfoActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import com.luck.picture.lib.tools.DoubleUtils;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.view.ViewGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {

    @Before
    public void setUp() {
        // Every test starts with empty server tables and no stored account, then makes its own
        // unauthenticated user with Auth.newUser.
        TestSupport.reset();
    }

    /** Fills the first form for the identity box, choosing 广东省-深圳市 in the city popup. */
    static LoginAuthenticationActivity fillFirstStep(int box) {
        // The box argument is the view id of the identity checkbox to tick, such as
        // R.id.box_user_type1 for a counsellor or R.id.box_user_type2 for a listener.
        LoginAuthenticationActivity a = Robolectric.buildActivity(LoginAuthenticationActivity.class).setup().get();
        TestSupport.click(a.findViewById(box));
        ((EditText) a.findViewById(R.id.et_user_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_user_id)).setText("440301199001011234");
        // tv_address opens a popup holding a province list and a city list; position 2 and then
        // position 1 are expected to give 广东省-深圳市, and the assertion after confirming checks that
        // before anything is submitted.
        TestSupport.click(a.findViewById(R.id.tv_address));
        android.view.View city = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) city.findViewById(R.id.lv_province)).performItemClick(null, 2, 2);
        ((ListView) city.findViewById(R.id.lv_city)).performItemClick(null, 1, 1);
        TestSupport.click(city.findViewById(R.id.tv_confirm));
        assertEquals("广东省-深圳市", ((TextView) a.findViewById(R.id.tv_address)).getText().toString());
        ((EditText) a.findViewById(R.id.et_user_sign)).setText("用心倾听");
        ((EditText) a.findViewById(R.id.et_user_intro)).setText("五年热线倾听经验");
        return a;
    }

    /** Job: a new listener fills the form with a photo, submits, sees the result, and the next login reaches the main screen. */
    @Test
    public void listenerIsApprovedAndNextLoginReachesMain() {
        // Identity "2" is the listener, per TestSupport.login.
        UserInfo me = Auth.newUser("2");
        LoginAuthenticationActivity a = fillFirstStep(R.id.box_user_type2);
        // Opens the gallery for the front of the ID card; the uploaded photo becomes files row 0,
        // which later must equal the saved idcard_front.
        TestSupport.click(a.findViewById(R.id.iv_user_img_card_pros));
        Auth.pickPhoto(a);
        TestSupport.click(a.findViewById(R.id.tv_submit));

        // Auth.next asserts that the first form started the training screen, then builds that
        // screen from the same intent.
        LoginAuthenticationNextActivity training = Auth.next(a, LoginAuthenticationNextActivity.class);
        RecyclerView rows = training.findViewById(R.id.rv_list);
        ((EditText) TestSupport.row(rows, 0).findViewById(R.id.et_authentication_info)).setText("心理热线志愿者培训");
        TestSupport.click(training.findViewById(R.id.tv_submit));
        // Waits first for the server to store the application, then for the first form to finish
        // once the submission is accepted; the success toast is checked only after both.
        TestSupport.waitUntil(() -> TestSupport.server().db.find("authentications", "user_id", me.user_id) != null);
        TestSupport.waitUntil(a::isFinishing);
        assertEquals("提交审核成功，请等待审核结果", ShadowToast.getTextOfLatestToast());

        LoginAuthenticationNextSuccessActivity result = Auth.next(training, LoginAuthenticationNextSuccessActivity.class);
        TextView phone = result.findViewById(R.id.tv_service_phone);
        // The success screen loads the service phone over HTTP, so the text is polled instead of
        // read at once.
        TestSupport.waitUntil(() -> phone.getText().toString().equals("400-800-1234"));
        JSONObject saved = TestSupport.server().db.find("authentications", "user_id", me.user_id);
        assertEquals("2", saved.getString("auth_type"));
        assertEquals("广东省-深圳市", saved.getString("address"));
        // The id of the only uploaded file is expected as idcard_front, which shows the upload's
        // returned id is what gets submitted.
        assertEquals(TestSupport.server().db.table("files").get(0).getString("id"), saved.getString("idcard_front"));
        assertEquals("心理热线志愿者培训", saved.getJSONArray("cultivate_data").getJSONObject(0).getString("cultivate_experience"));

        // A code for the user's mobile, valid for 60 seconds, is inserted directly, so the login
        // skips asking the server to send a code.
        JSONObject code = new JSONObject();
        String mobile = TestSupport.server().db.find("users", "user_id", me.user_id).getString("mobile");
        code.put("mobile", mobile);
        code.put("code", "246810");
        code.put("expires", System.currentTimeMillis() + 60000);
        TestSupport.server().db.table("codes").add(code);
        // The code screen gets the phone as "account" and the code as "index"; it logs in once it
        // is built, and the test only waits for it to finish.
        Intent login = new Intent(RuntimeEnvironment.getApplication(), LoginCodeActivity.class)
                .putExtra("account", mobile).putExtra("index", "246810");
        LoginCodeActivity codeScreen = Robolectric.buildActivity(LoginCodeActivity.class, login).setup().get();
        TestSupport.waitUntil(codeScreen::isFinishing);
        // Logging in with the code now opens MainActivity, where the new user's first login opened
        // the authentication form (see LoginActivityTest).
        assertEquals(MainActivity.class.getName(), shadowOf(codeScreen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job: a new counsellor goes through training, supervision, experience and team steps with uploaded images. */
    @Test
    public void counsellorSubmitsEveryStep() {
        // A counsellor, per identity "1".
        UserInfo me = Auth.newUser("1");
        LoginAuthenticationActivity a = fillFirstStep(R.id.box_user_type1);
        // The service-type list must have loaded before tv_user_service opens its popup, so
        // pending requests are settled first.
        TestSupport.settle();
        TestSupport.click(a.findViewById(R.id.tv_user_service));
        RecyclerView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_list);
        // Positions 0 and 2 are ticked; they show as "婚姻家庭,情绪压力" and are later saved as
        // serve_category_id "1,3,", each type's id followed by a comma.
        TestSupport.click(TestSupport.row(types, 0));
        TestSupport.click(TestSupport.row(types, 2));
        TestSupport.click(((ViewGroup) types.getParent()).findViewById(R.id.tv_confirm));
        assertEquals("婚姻家庭,情绪压力", ((TextView) a.findViewById(R.id.tv_user_service)).getText().toString());
        TestSupport.click(a.findViewById(R.id.tv_submit));

        LoginAuthenticationNextActivity training = Auth.next(a, LoginAuthenticationNextActivity.class);
        android.view.View row = TestSupport.row(training.findViewById(R.id.rv_list), 0);
        ((EditText) row.findViewById(R.id.et_authentication_info)).setText("精神分析连续培训");
        Auth.pickMonth(row.findViewById(R.id.tv_time_start));
        TestSupport.click(row.findViewById(R.id.iv_image));
        // The gallery intent is taken off the queue here because the photo is delivered through
        // PictureSelectionConfig.listener instead; left queued, it would be the intent Auth.next
        // reads after submitting.
        shadowOf(training).getNextStartedActivity();
        PictureSelectionConfig.listener.onResult(Auth.photo());
        // This upload is files row 0, later expected as the training row's cultivate_imgId.
        TestSupport.waitUntil(() -> TestSupport.server().db.table("files").size() == 1);
        TestSupport.settle();
        TestSupport.click(training.findViewById(R.id.tv_submit));

        LoginAuthenticationNext1SupervisorActivity supervision = Auth.next(training, LoginAuthenticationNext1SupervisorActivity.class);
        ((EditText) supervision.findViewById(R.id.et_supervisor_info)).setText("李老师");
        Auth.pickMonth(supervision.findViewById(R.id.tv_time_start_supervisor));
        Auth.pickMonth(supervision.findViewById(R.id.tv_time_end_supervisor));
        TestSupport.click(supervision.findViewById(R.id.tv_style_supervisor));
        ViewGroup styles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_list);
        // Style option 1 of the popup is saved as supervisor shape "2"; in the experience step
        // option 0 is saved as shape "1".
        TestSupport.click(styles.getChildAt(1));
        ((EditText) supervision.findViewById(R.id.et_time_supervisor)).setText("50");
        TestSupport.click(supervision.findViewById(R.id.tv_orientation_supervisor));
        // The orientation row opens InputInfoActivity for a result; the test builds that screen
        // from the started intent, saves the text there and hands its result code and intent back
        // to the supervision screen.
        Intent ask = shadowOf(supervision).getNextStartedActivity();
        InputInfoActivity input = Robolectric.buildActivity(InputInfoActivity.class, ask).setup().get();
        ((EditText) input.findViewById(R.id.et_content)).setText("精神动力取向");
        TestSupport.click(input.findViewById(R.id.tv_save));
        shadowOf(supervision).receiveResult(ask, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        // the gallery ignores a second open within 800 ms of real time
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        TestSupport.click(TestSupport.row(supervision.findViewById(R.id.rv_list_img_supervisor), 0).findViewById(R.id.pic));
        // This upload is files row 1, later expected as the supervisor image.
        Auth.pickPhoto(supervision);
        TestSupport.click(supervision.findViewById(R.id.tv_submit));

        LoginAuthenticationNext2ExperienceActivity experience = Auth.next(supervision, LoginAuthenticationNext2ExperienceActivity.class);
        TestSupport.click(experience.findViewById(R.id.tv_style));
        styles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_list);
        TestSupport.click(styles.getChildAt(0));
        Auth.pickMonth(experience.findViewById(R.id.tv_time_start));
        Auth.pickMonth(experience.findViewById(R.id.tv_time_end));
        ((EditText) experience.findViewById(R.id.et_time)).setText("100");
        TestSupport.click(experience.findViewById(R.id.tv_submit));

        LoginAuthenticationNext3ExperienceTeamActivity team = Auth.next(experience, LoginAuthenticationNext3ExperienceTeamActivity.class);
        ((EditText) team.findViewById(R.id.et_info)).setText("阳光心理咨询中心");
        Auth.pickMonth(team.findViewById(R.id.tv_time_start));
        Auth.pickMonth(team.findViewById(R.id.tv_time_end));
        ((EditText) team.findViewById(R.id.et_time)).setText("300");
        ((EditText) team.findViewById(R.id.et_phone)).setText("13912345678");
        TestSupport.click(team.findViewById(R.id.tv_submit));
        // The whole application is sent by the last step, so the server row is awaited, then the
        // first form's finish, before the success screen is checked.
        TestSupport.waitUntil(() -> TestSupport.server().db.find("authentications", "user_id", me.user_id) != null);
        TestSupport.waitUntil(a::isFinishing);
        Auth.next(team, LoginAuthenticationNextSuccessActivity.class);

        JSONObject saved = TestSupport.server().db.find("authentications", "user_id", me.user_id);
        String trainingImage = TestSupport.server().db.table("files").get(0).getString("id");
        String supervisorImage = TestSupport.server().db.table("files").get(1).getString("id");
        assertEquals("1", saved.getString("auth_type"));
        // Ids 1 and 3 belong to the service types at positions 0 and 2; each id is followed by a
        // comma, including the last one.
        assertEquals("1,3,", saved.getString("serve_category_id"));
        assertEquals(trainingImage, saved.getJSONArray("cultivate_data").getJSONObject(0).getString("cultivate_imgId"));
        JSONObject supervisor = saved.getJSONObject("supervisor_data");
        assertEquals("李老师", supervisor.getString("name"));
        assertEquals("2", supervisor.getString("shape"));
        assertEquals("精神动力取向", supervisor.getString("tropism"));
        assertEquals(supervisorImage, supervisor.getString("image"));
        assertEquals("1", saved.getJSONObject("experience_data").getString("shape"));
        assertEquals("13912345678", saved.getJSONObject("consult_data").getString("contact_way"));
        // newUser set the status to "0"; the submission turned it into "1" on the server.
        assertEquals("1", TestSupport.server().db.find("users", "user_id", me.user_id).getString("authentication_status"));
    }

    /** Job: a required field left empty is refused by the form itself. */
    @Test
    public void emptyNameIsRefused() {
        Auth.newUser("2");
        LoginAuthenticationActivity a = fillFirstStep(R.id.box_user_type2);
        ((EditText) a.findViewById(R.id.et_user_name)).setText("");
        TestSupport.click(a.findViewById(R.id.tv_submit));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        // Null means the refused submit started no next screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Job: leaving the form clears the account and goes back to login. */
    @Test
    public void leavingGoesBackToLogin() {
        Auth.newUser("2");
        LoginAuthenticationActivity a = Robolectric.buildActivity(LoginAuthenticationActivity.class).setup().get();
        // iv_return asks for confirmation in a dialog; tv_dialog_right is its confirming button.
        TestSupport.click(a.findViewById(R.id.iv_return));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // Leaving also clears the stored account, so the next start needs a new login.
        assertNull(AccountManger.getInstance(a).getUserInfo());
    }
}
