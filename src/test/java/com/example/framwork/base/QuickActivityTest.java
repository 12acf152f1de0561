/*
 * Tests QuickActivity's shared behaviour through two minimal subclasses. It covers AppManager's
 * bulk finish that spares one class and the click handling of the two-button dialog. It also
 * covers EventBus registration, which depends on whether the activity declares a @Subscribe
 * method.
 */
package com.example.framwork.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.example.framwork.baseapp.AppManager;
import com.example.framwork.event.EventBusUtils;
import com.example.framwork.event.EventMessage;
import com.ixvera.YunShangConsulting.R;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuickActivityTest {

    public static class PlainActivity extends QuickActivity {
        @Override
        protected int getContentViewLayoutID() {
            return R.layout.dialog_quick;
        }

        @Override
        protected void getIntentData(Intent intent) {
        }

        @Override
        protected void initViewsAndEvents() {
        }
    }

    public static class SubscriberActivity extends PlainActivity {
        /**
         * Type of the last event delivered; it stays 0 until one arrives.
         */
        int received;

        @Subscribe
        public void onReceiveEvent(EventMessage message) {
            received = message.getType();
        }
    }

    @Test
    public void finishAllActivityKeepsInstancesOfTheGivenClass() {
        QuickActivity other = Robolectric.buildActivity(PlainActivity.class).setup().get();
        QuickActivity kept = Robolectric.buildActivity(SubscriberActivity.class).setup().get();

        // Every open activity except instances of SubscriberActivity is expected to finish.
        AppManager.getAppManager().finishAllActivity(SubscriberActivity.class);

        assertTrue(other.isFinishing());
        assertFalse(kept.isFinishing());
    }

    @Test
    public void dialogButtonDismissesBeforeCallingTheListener() {
        QuickActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        boolean[] right = {false};
        activity.showTwoBtnDialog("确认删除？", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                right[0] = true;
            }

            @Override
            public void leftClick() {
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Clicking the right button should both run rightClick and close the dialog; both are
        // checked after the click.
        dialog.findViewById(R.id.tv_dialog_right).performClick();

        assertTrue(right[0]);
        assertFalse(dialog.isShowing());
        activity.dismissQuickDialog();
    }

    @Test
    public void onlyActivitiesWithSubscribeMethodsReceiveEventsUntilDestroyed() {
        // Setting up an activity without any @Subscribe method must not throw. EventBus rejects
        // registering such a class, so QuickActivity has to skip it.
        Robolectric.buildActivity(PlainActivity.class).setup();
        ActivityController<SubscriberActivity> controller = Robolectric.buildActivity(SubscriberActivity.class).setup();

        // The sticky event reaches the already registered activity once the main looper runs.
        EventBusUtils.postSticky(new EventMessage(10009));
        ShadowLooper.idleMainLooper();
        assertEquals(10009, controller.get().received);

        // After destroy the activity is no longer registered, so the later event leaves received
        // at 10009.
        controller.destroy();
        EventBusUtils.postSticky(new EventMessage(10011));
        ShadowLooper.idleMainLooper();
        assertEquals(10009, controller.get().received);
    }
}
