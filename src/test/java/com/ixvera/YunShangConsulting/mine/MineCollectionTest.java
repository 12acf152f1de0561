/*
 * Tests the collection screen's three tabs: collected articles, collected posts and exchange
 * records. The test seeds server rows through Rows.add, opens settings and taps its collection
 * entry. It then builds the collection screen from the Intent that settings started, and reads the
 * single row of each tab in turn.
 */
package com.ixvera.YunShangConsulting.mine;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineCollectionActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineCollectionTest {
    private UserInfo me;

    @Before
    public void setUp() {
        TestSupport.reset();
        me = TestSupport.login("1");
    }

    @Test
    public void seeMyCollectedArticlesAndStylesAndMyExchangeRecords() {
        // A type "1" collection of article 2 for me; the article's title checked below is not
        // added here, so it comes from the server's starting data.
        Rows.add("collections", "user_id", me.user_id, "type", "1", "target_id", "2");
        // Another user's collection; firstRow waits for exactly one row, so this one must be left
        // out of my list.
        Rows.add("collections", "user_id", "someone else", "type", "1", "target_id", "1");
        // The post my type "2" collection points at; its click_count 12 becomes the "12浏览" text
        // checked on the second tab.
        Rows.add("posts", "id", "7", "user_id", "99", "mien_content", "每日风采视频", "upload_url",
                Collections.singletonList("http://127.0.0.1/v.mp4"), "praise_count", 5, "click_count", 12);
        Rows.add("collections", "user_id", me.user_id, "type", "2", "target_id", "7");
        Rows.add("exchanges", "id", 1, "user_id", me.user_id, "type", "1", "title", "咨询体验券", "create_time", "2024-05-01");

        MineSettingActivity setting = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        TestSupport.click(setting.findViewById(R.id.tv_collection));
        // Replays the Intent settings started, so whatever extras it carries reach the collection
        // screen.
        Intent opened = shadowOf(setting).getNextStartedActivity();
        MineCollectionActivity activity = Robolectric.buildActivity(MineCollectionActivity.class, opened).setup().get();
        assertEquals("亲子沟通的三个技巧", firstRow(activity, R.id.tv_title));

        // Position 1 is the second tab, the collected posts.
        tab(activity, 1);
        assertEquals("每日风采视频", firstRow(activity, R.id.tv_title));
        assertEquals("12浏览", firstRow(activity, R.id.tv_look));

        // Position 2 is the third tab, the exchange records seeded above.
        tab(activity, 2);
        assertEquals("咨询体验券", firstRow(activity, R.id.tv_title));
    }

    private static void tab(MineCollectionActivity activity, int position) {
        // Taps the direct child of tb_layout at the given position.
        TestSupport.click(((ViewGroup) activity.findViewById(R.id.tb_layout)).getChildAt(position));
    }

    /** The only row of the shown tab's list, once loaded. */
    private static String firstRow(MineCollectionActivity activity, int id) {
        // The list is looked up inside fl_content, so the list of the tab now shown is the one
        // found.
        View content = activity.findViewById(R.id.fl_content);
        RecyclerView list = content.findViewById(R.id.rv_list);
        // The adapter may still be unset right after a tab switch, hence the null check. The wait
        // holds out for exactly one item, so extra rows keep it waiting.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        return Rows.text(list, 0, id);
    }
}
