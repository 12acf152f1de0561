/*
 * Checks the validation rules of the authentication screens under Robolectric: an earlier planner
 * application refills the form, one to three service types must be chosen, the service row opens
 * nothing when the service-type request fails, training rows can be removed, a failed upload keeps
 * the team images, and a non-mobile organisation phone is refused. Each test starts from an empty
 * server and a new counsellor who is logged in but not authenticated. Later steps are built
 * directly from an intent whose "boxUserType" extra picks the variant. Results are read from
 * toasts, views and the server's tables.
 */
package com.ixvera.YunShangConsulting.auth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginAuthenticationActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginAuthenticationNext3ExperienceTeamActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginAuthenticationNextActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationRulesTest {
    /**
     * The user made in setUp; its user_id links a row inserted straight into the server to the
     * logged-in account.
     */
    private UserInfo me;

    @Before
    public void setUp() {
        // Order matters: reset clears the stored account, so newUser must run after it or the new
        // user would not stay logged in.
        TestSupport.reset();
        // Identity "1" is the counsellor, per TestSupport.login; the user's authentication_status
        // is set to "0" both on the server and in the stored account.
        me = Auth.newUser("1");
    }

    /** An earlier planner application fills the form again; a counsellor must pick one to three service types. */
    @Test
    public void earlierApplicationPrefillsAndServiceTypesAreChecked() {
        // The earlier application is inserted before the screen is built, so the request the
        // screen makes while it is set up finds it; is_planner "1" is expected to tick
        // box_user_type3 and not box_user_type1.
        JSONObject earlier = new JSONObject();
        earlier.put("user_id", me.user_id);
        earlier.put("auth_type", "1");
        earlier.put("is_planner", "1");
        earlier.put("name", "王五");
        earlier.put("idcard_no", "110101198001011234");
        earlier.put("address", "北京市-北京市");
        earlier.put("idiograph", "规划人生");
        earlier.put("individual_resume", "职业规划十年");
        TestSupport.server().db.table("authentications").add(earlier);

        LoginAuthenticationActivity a = Robolectric.buildActivity(LoginAuthenticationActivity.class).setup().get();
        EditText name = a.findViewById(R.id.et_user_name);
        // The refill arrives over HTTP on another thread, so waitUntil runs the main looper until
        // the name appears; asserting at once would see an empty field.
        TestSupport.waitUntil(() -> name.getText().toString().equals("王五"));
        assertTrue(((CheckBox) a.findViewById(R.id.box_user_type3)).isChecked());
        assertFalse(((CheckBox) a.findViewById(R.id.box_user_type1)).isChecked());
        assertEquals("北京市-北京市", ((TextView) a.findViewById(R.id.tv_address)).getText().toString());
        // The earlier row sets no serve_category_id, so even a fully refilled form is refused with
        // the service-type toast.
        TestSupport.click(a.findViewById(R.id.tv_submit));
        assertEquals("请选择服务类型", ShadowToast.getTextOfLatestToast());

        // Waits for the service-type list to load; before it loads, tapping the service row opens
        // no popup, as the next test shows.
        TestSupport.settle();
        TestSupport.click(a.findViewById(R.id.tv_user_service));
        RecyclerView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_list);
        // Positions 0 to 3 tick four types, one above the limit; confirming gives the
        // at-most-three toast and leaves tv_user_service empty, so none of the four is applied.
        for (int i = 0; i < 4; i++) TestSupport.click(TestSupport.row(types, i));
        TestSupport.click(((ViewGroup) types.getParent()).findViewById(R.id.tv_confirm));
        assertEquals("最多选择3种类型", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) a.findViewById(R.id.tv_user_service)).getText().toString());
        // Cancelling after the refused confirm also applies nothing: submit still reports that no
        // service type is chosen.
        TestSupport.click(((ViewGroup) types.getParent()).findViewById(R.id.tv_cancel));
        TestSupport.click(a.findViewById(R.id.tv_submit));
        assertEquals("请选择服务类型", ShadowToast.getTextOfLatestToast());
    }

    /** Until the service types have loaded (here their request failed), tapping the service row opens nothing. */
    @Test
    public void theServiceRowWaitsForTheServiceTypes() {
        // A one-element array lets the lambda given to offline hand the built activity back, since
        // a lambda can only capture effectively final locals.
        LoginAuthenticationActivity[] a = new LoginAuthenticationActivity[1];
        // Building inside offline points BASE_URL at a closed port, so the service-type request
        // made during setup fails; offline returns only after that request's task has completed,
        // then restores the URL.
        TestSupport.offline(() -> a[0] = Robolectric.buildActivity(LoginAuthenticationActivity.class).setup().get());
        TestSupport.click(a[0].findViewById(R.id.tv_user_service));
        // Null means no popup window was shown at all in this sandbox.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** Removing a row leaves the next row showing its own (empty) experience and times, not the removed row's. */
    @Test
    public void aRowTakingARemovedRowsPlaceShowsItsOwnTexts() {
        // With boxUserType 2 the training list starts with one row; row 0's tv_add adds a row and
        // the tv_add of every later row removes its own.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginAuthenticationNextActivity.class).putExtra("boxUserType", 2);
        RecyclerView rows = Robolectric.buildActivity(LoginAuthenticationNextActivity.class, intent).setup().get().findViewById(R.id.rv_list);
        // Two taps on row 0 give three rows, at positions 0, 1 and 2.
        TestSupport.click(TestSupport.row(rows, 0).findViewById(R.id.tv_add));
        TestSupport.click(TestSupport.row(rows, 0).findViewById(R.id.tv_add));
        ((EditText) TestSupport.row(rows, 1).findViewById(R.id.et_authentication_info)).setText("沙盘游戏培训");
        // pickMonth confirms whatever month the dialog shows, so row 1's start time is no longer
        // empty.
        Auth.pickMonth(TestSupport.row(rows, 1).findViewById(R.id.tv_time_start));
        // Removes row 1, so the row that was at position 2, never filled, moves up to position 1.
        TestSupport.click(TestSupport.row(rows, 1).findViewById(R.id.tv_add));
        // Both texts must be empty: the view at position 1 has to show its own item's data, not
        // the removed item's experience and month.
        assertEquals("", ((EditText) TestSupport.row(rows, 1).findViewById(R.id.et_authentication_info)).getText().toString());
        assertEquals("", ((TextView) TestSupport.row(rows, 1).findViewById(R.id.tv_time_start)).getText().toString());
    }

    /** A failed image upload on the team step keeps the images already there and the add tile that opens the gallery. */
    @Test
    public void aFailedUploadKeepsTheTeamImagesAndTheAddTile() {
        // The team step with boxUserType 1; its image grid starts with only the add tile at
        // position 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginAuthenticationNext3ExperienceTeamActivity.class).putExtra("boxUserType", 1);
        LoginAuthenticationNext3ExperienceTeamActivity a = Robolectric.buildActivity(LoginAuthenticationNext3ExperienceTeamActivity.class, intent).setup().get();
        RecyclerView grid = a.findViewById(R.id.rv_list_img);
        // Tapping the add tile opens the gallery; pickPhoto answers with one photo and waits for
        // one new files row, after which the image is at position 0 and the add tile at position
        // 1.
        TestSupport.click(TestSupport.row(grid, 0).findViewById(R.id.pic));
        Auth.pickPhoto(a);
        // DoubleUtils remembers when the gallery was last opened; setting lastClickTime to 0 lets
        // the next tap open it again at once.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        TestSupport.click(TestSupport.row(grid, 1).findViewById(R.id.pic));
        // The gallery intent is taken before going offline, so its result is delivered while the
        // API cannot be reached and the upload fails.
        Intent gallery = shadowOf(a).getNextStartedActivity();
        TestSupport.offline(() -> shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(Auth.photo())));
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // After the failed upload, the tile at position 1 still opens the gallery, which shows
        // that the add tile and the earlier image both kept their places.
        TestSupport.click(TestSupport.row(grid, 1).findViewById(R.id.pic));
        assertNotNull(shadowOf(a).getNextStartedActivity());
    }

    /** Every training row needs its experience; rows after the first can be removed again. */
    @Test
    public void everyTrainingRowNeedsItsExperience() {
        // Row 0 gets an experience, while row 1, added next, is left empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginAuthenticationNextActivity.class).putExtra("boxUserType", 2);
        LoginAuthenticationNextActivity a = Robolectric.buildActivity(LoginAuthenticationNextActivity.class, intent).setup().get();
        RecyclerView rows = a.findViewById(R.id.rv_list);
        ((EditText) TestSupport.row(rows, 0).findViewById(R.id.et_authentication_info)).setText("认知行为疗法培训");
        TestSupport.click(TestSupport.row(rows, 0).findViewById(R.id.tv_add));
        View second = TestSupport.row(rows, 1);
        // Rows after the first show the delete label on tv_add instead of the add label.
        assertEquals("删除", ((TextView) second.findViewById(R.id.tv_add)).getText().toString());
        TestSupport.click(a.findViewById(R.id.tv_submit));
        // The toast numbers rows from one, so the empty row at position 1 is reported as the
        // second entry.
        assertEquals("请填写第2条的培训经历", ShadowToast.getTextOfLatestToast());

        // The view kept from before the submit is still bound to row 1, and its delete button
        // removes that row, leaving one.
        TestSupport.click(second.findViewById(R.id.tv_add));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** The last step refuses an organisation phone that is not a mobile number, before asking the server. */
    @Test
    public void teamStepRefusesAWrongPhone() {
        // The other fields get the same values the full counsellor flow submits successfully, so
        // the phone "12345" is the one invalid field.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginAuthenticationNext3ExperienceTeamActivity.class).putExtra("boxUserType", 1);
        LoginAuthenticationNext3ExperienceTeamActivity a = Robolectric.buildActivity(LoginAuthenticationNext3ExperienceTeamActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.et_info)).setText("阳光心理咨询中心");
        Auth.pickMonth(a.findViewById(R.id.tv_time_start));
        Auth.pickMonth(a.findViewById(R.id.tv_time_end));
        ((EditText) a.findViewById(R.id.et_time)).setText("300");
        ((EditText) a.findViewById(R.id.et_phone)).setText("12345");
        TestSupport.click(a.findViewById(R.id.tv_submit));
        assertEquals("请输入正确的机构联系方式", ShadowToast.getTextOfLatestToast());
        // The table was emptied by reset in setUp, so still being empty proves no application
        // reached the server.
        assertTrue(TestSupport.server().db.table("authentications").isEmpty());
    }
}
