/*
 * Walks through the app's screens in the order the launcher starts them, printing each screen's
 * visible texts and any popup that is showing. Each round idles the main looper, prints the
 * current activity, then takes the next started activity and builds it. The walk ends after 10
 * screens, or when nothing new was started, or when the target class is not on the classpath.
 */
package com.ixvera.YunShangConsulting;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of running the app here: starts the API stand-in, builds the app's launcher activity, lets the main looper
 * run (the splash waits 2 s), follows each activity the app starts and prints every shown screen's texts.
 * Run it with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws ClassNotFoundException {
        TestSupport.server();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is read from the manifest at runtime, and the launch intent is handed
        // over as the activity's intent.
        Activity current = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        for (int screens = 0; screens < 10; screens++) {
            // 3 s is longer than the splash's 2 s delay, so its timed navigation has run before
            // printing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            print(current);
            // Each call takes one queued intent, so an activity that starts several screens is
            // followed one at a time in later rounds.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) break;
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(cls, next).setup().get();
            } catch (ClassNotFoundException e) {
                System.out.println("[started " + next.getComponent().getClassName() + ", which is not part of the app]");
                break;
            }
        }
    }

    private static void print(Activity activity) {
        // A finishing screen is still printed but flagged, so screens that only pass through can
        // be told apart.
        System.out.println("=== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        StringBuilder sb = new StringBuilder();
        texts(activity.getWindow().getDecorView(), sb);
        // Only the latest popup is checked, and only while it still shows.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            sb.append("  [popup]\n");
            texts(popup.getContentView(), sb);
        }
        System.out.print(sb);
    }

    private static void texts(View v, StringBuilder sb) {
        // Returning here also skips every child, so nothing inside a hidden or gone container is
        // printed.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            // An empty field prints its hint in parentheses instead; an empty input with hint
            // Phone prints "  (Phone)".
            if (t != null && t.length() > 0) sb.append("  ").append(t).append('\n');
            else if (hint != null && hint.length() > 0) sb.append("  (").append(hint).append(")\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb);
        }
    }
}
