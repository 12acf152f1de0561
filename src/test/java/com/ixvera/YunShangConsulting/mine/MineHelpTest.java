/*
 * Tests the help list: it loads three entries, and opening one starts a screen with a title and
 * the entry's content as extras. A second test closes the screen while the server's answer is
 * still held back.
 */
package com.ixvera.YunShangConsulting.mine;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineHelpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineHelpTest {
    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.login("1");
    }

    @Test
    public void readTheHelpEntriesAndOpenOne() {
        MineHelpActivity activity = Robolectric.buildActivity(MineHelpActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Three help entries come back from the server.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("如何修改服务价格？", Rows.text(list, 1, R.id.tv_title));

        // Opening the second row passes "详情" as the title and the entry text as the content extra.
        TestSupport.click(TestSupport.row(list, 1));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("详情", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("content").contains("设置价格"));
    }

    /** The list answered after the screen closed (the server held until then) is dropped. */
    @Test
    public void helpListArrivingAfterTheScreenClosed() {
        // The server's lock is held during the whole lifecycle below, so the request cannot be
        // answered before destroy.
        synchronized (TestSupport.server()) {
            Robolectric.buildActivity(MineHelpActivity.class).setup().pause().stop().destroy();
        }
        // After the lock is released the answer arrives; with no assertion, the test passes as
        // long as nothing throws.
        TestSupport.settle();
    }
}
