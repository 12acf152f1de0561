/*
 * Drives SplashActivity through its start-up paths, using the stored isFirst and isAppFirst flags
 * to choose between them. With neither flag set the guide pages run, then the privacy popup. With
 * only isFirst set the popup shows at once. With both set the splash goes to LoginActivity, or to
 * MainActivity when a login is stored. Other tests cover cancelling the popup and leaving the app
 * during the delay, with the process importance set through the ActivityManager shadow.
 */
package com.ixvera.YunShangConsulting;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.widget.PopupWindow;

import com.example.framwork.banner.SimpleGuideResBanner;
import com.example.framwork.utils.SPUtils;
import com.ixvera.YunShangConsulting.ui.MainActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idles past the splash's 2 s delay so its timed step has run before the test looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void firstRunShowsTheGuideThenThePrivacyPopupAndAcceptingGoesToLogin() {
        // Confirms the manifest's launcher is the splash, so these paths are what a user sees
        // first.
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        SplashActivity splash = startSplash();
        SimpleGuideResBanner banner = splash.findViewById(R.id.banner);
        // There are three guide pages, and clicking the last page ends the guide.
        assertEquals(3, banner.getAdapter().getCount());
        banner.setCurrentItem(2);
        ((android.view.View) banner.getAdapter().instantiateItem(banner, 2)).performClick();

        // Finishing the guide stores isFirst as "true", which later runs check to skip the guide.
        assertEquals("true", SPUtils.getInstance().get(app, "isFirst", ""));
        assertTrue(popup().isShowing());
        popup().getContentView().findViewById(R.id.tv_worn_submit).performClick();
        // Lets work posted by the accept click run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("true", SPUtils.getInstance().get(app, "isAppFirst", ""));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingThePrivacyPopupClosesTheSplash() {
        // The guide was already seen, so the privacy popup is the first thing shown.
        SPUtils.getInstance().put(app, "isFirst", "true");
        SplashActivity splash = startSplash();
        popup().getContentView().findViewById(R.id.tv_worn_cancel).performClick();
        assertTrue(splash.isFinishing());
        // Cancelling leaves isAppFirst unset, so the popup shows again on the next launch.
        assertEquals("", SPUtils.getInstance().get(app, "isAppFirst", ""));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterRunsGoStraightToLoginWithoutGuideOrPopup() {
        SPUtils.getInstance().put(app, "isFirst", "true");
        SPUtils.getInstance().put(app, "isAppFirst", "true");
        SplashActivity splash = startSplash();
        // No popup was created at all in this run.
        assertNull(popup());
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Importance of the app's process as the splash's foreground check sees it. */
    private void appIs(int importance) {
        // A one-entry process list under the app's package name, so whatever the splash reads
        // describes only this app.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        info.importance = importance;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }

    @Test
    public void leavingDuringTheDelayGoesToLoginOnceOnComingBack() {
        SPUtils.getInstance().put(app, "isFirst", "true");
        SPUtils.getInstance().put(app, "isAppFirst", "true");
        // Moves the app to the background before the delay ends: the splash is paused and stopped,
        // and the process is then marked cached.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop();
        appIs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The delay passes while the app is in the background, so nothing has been started yet.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        appIs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        // Coming back to the foreground should start the login screen from the resume path.
        splash.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        // A second pause and resume must not start login again. The earlier getNextStartedActivity
        // call already took the first intent, so null here means no new start.
        splash.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void aStoredAuthenticatedLoginSkipsTheLoginScreen() {
        SPUtils.getInstance().put(app, "isFirst", "true");
        SPUtils.getInstance().put(app, "isAppFirst", "true");
        // Stores a login before the splash starts, which is the condition under which it should
        // skip the login screen.
        TestSupport.login("1");
        SplashActivity splash = startSplash();
        // An extra idle lets follow-up work posted after the delay run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself after handing over to MainActivity.
        assertTrue(splash.isFinishing());
    }
}
