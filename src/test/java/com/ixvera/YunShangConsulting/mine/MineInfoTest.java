/*
 * Tests the profile edit screen. The first test sets the signature and resume and picks an avatar
 * through the header popup's album entry, feeding a PictureSelector result. It waits for the
 * upload to reach the files table, saves, and checks the server row, the stored user info and a
 * reopened screen. The second test checks that an empty signature is refused without reaching the
 * server. open() waits for the profile to load before any test reads the fields.
 */
package com.ixvera.YunShangConsulting.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.common.AccountManger;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineInfoActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineInfoTest {
    private UserInfo me;

    @Before
    public void setUp() {
        TestSupport.reset();
        me = TestSupport.login("1");
    }

    /** Job: edit my profile (the signature, resume and avatar) and find it kept when the screen opens again. */
    @Test
    public void editedProfileIsKept() throws Exception {
        MineInfoActivity activity = open();
        // Joining the birthday and address texts and comparing with "" asserts both are empty for
        // the fresh user.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_birthday)).getText() + "" + ((TextView) activity.findViewById(R.id.tv_address)).getText());
        ((EditText) activity.findViewById(R.id.tv_sign)).setText("倾听每一个故事");
        ((EditText) activity.findViewById(R.id.tv_resume)).setText("十年婚姻家庭咨询经验");

        // Tapping the header opens a popup window; the album entry is taken from the application's
        // latest popup.
        TestSupport.click(activity.findViewById(R.id.rlyt_header));
        TestSupport.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
        // Only the stored path's .png ending is asserted later, not the bytes written here.
        File avatar = File.createTempFile("avatar", ".png");
        Files.write(avatar.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(avatar.getPath());
        // Builds the picker result with PictureSelector and delivers it as the answer to the
        // activity the album tap started.
        Intent picked = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, picked);
        // One row in the files table marks the upload as done; settle then lets the rest of that
        // work finish before saving.
        TestSupport.waitUntil(() -> TestSupport.server().db.table("files").size() == 1);
        TestSupport.settle();

        TestSupport.click(activity.findViewById(R.id.tv_save));
        TestSupport.waitUntil(activity::isFinishing);

        JSONObject stored = TestSupport.server().db.find("users", "user_id", me.user_id);
        assertTrue(stored.getString("head_img").endsWith(".png"));
        // The saved avatar path must match both on the server and in the locally stored user info.
        assertEquals(stored.getString("head_img"), AccountManger.getInstance(activity).getUserInfo().head_img);
        // A new screen instance reads the profile back from the server.
        MineInfoActivity again = open();
        assertEquals("倾听每一个故事", ((TextView) again.findViewById(R.id.tv_sign)).getText().toString());
        assertEquals("十年婚姻家庭咨询经验", ((TextView) again.findViewById(R.id.tv_resume)).getText().toString());
    }

    /** The screen refuses an empty signature before asking the server. */
    @Test
    public void emptySignatureIsRefused() {
        MineInfoActivity activity = open();
        ((EditText) activity.findViewById(R.id.tv_resume)).setText("简介");
        TestSupport.click(activity.findViewById(R.id.tv_save));

        assertEquals("个人签名不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // No idiograph key on the server row shows the save request was never sent.
        assertFalse(TestSupport.server().db.find("users", "user_id", me.user_id).containsKey("idiograph"));
    }

    /**
     * Opens the screen and waits until the sex text is filled, taken as the sign that the profile
     * has loaded.
     */
    private MineInfoActivity open() {
        MineInfoActivity activity = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        TextView sex = activity.findViewById(R.id.tv_sex);
        TestSupport.waitUntil(() -> sex.getText().length() > 0);
        return activity;
    }
}
