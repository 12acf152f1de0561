package com.ixvera.YunShangConsulting.auth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.common.AccountManger;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps a new user takes through the authentication screens.
 */
class Auth {
    /** A logged-in user whose account is not authenticated yet. */
    static UserInfo newUser(String identity) {
        UserInfo me = TestSupport.login(identity);
        TestSupport.server().db.find("users", "user_id", me.user_id).put("authentication_status", "0");
        me.authentication_status = "0";
        AccountManger.getInstance(RuntimeEnvironment.getApplication()).setUserInfo(me);
        return me;
    }


    /** A small image file picked in the gallery. */
    static List<LocalMedia> photo() {
        try {
            File f = File.createTempFile("auth", ".png");
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            LocalMedia media = new LocalMedia();
            media.setPath(f.getPath());
            return new ArrayList<>(Collections.singletonList(media));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the gallery the screen just opened with one photo and waits for its upload. */
    static void pickPhoto(Activity a) {
        int files = TestSupport.server().db.table("files").size();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, PictureSelector.putIntentResult(photo()));
        TestSupport.waitUntil(() -> TestSupport.server().db.table("files").size() == files + 1);
        TestSupport.settle();
    }

    /** Opens the month picker behind the view and confirms the month it shows. */
    static void pickMonth(View view) {
        TestSupport.click(view);
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    /** Opens the screen the activity started last, checking it is the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
