/*
 * Tests the feedback screen's two channels: it waits for the service phone number to load, then
 * checks that the service entry opens the Meiqia conversation screen and that tapping the number
 * starts an Intent whose data is a tel: URI.
 */
package com.ixvera.YunShangConsulting.mine;

import android.content.Intent;
import android.widget.TextView;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineFeedbackActivity;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFeedbackTest {
    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.login("1");
    }

    @Test
    public void giveFeedbackThroughCustomerServiceOrThePhone() {
        MineFeedbackActivity activity = Robolectric.buildActivity(MineFeedbackActivity.class).setup().get();
        TextView phone = activity.findViewById(R.id.tv_phone);
        // The number arrives from the server and is shown after a label.
        TestSupport.waitUntil(() -> "客服电话：400-800-1234".contentEquals(phone.getText()));

        TestSupport.click(activity.findViewById(R.id.tv_service));
        assertEquals(MQConversationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TestSupport.click(phone);
        // Tapping the phone text starts an Intent; its data holds only the number, without the
        // label.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:400-800-1234", dial.getData().toString());
    }
}
