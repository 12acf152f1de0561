/*
 * Checks that the forum detail caps its comment list at three until the reader asks for all. Four
 * top-level comments (reply_id "0") are seeded on forum 1, which the reset server already gives
 * one comment. The label therefore counts 5 while the list shows 3, and clicking it lists all 5.
 */
package com.ixvera.YunShangConsulting.sns;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeForumDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SnsRulesTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestSupport.reset();
        TestSupport.login("1");
    }

    @Test
    public void forumShowsThreeCommentsUntilSeeAll() {
        // Each seeded comment takes its id from the server's counter, and forum_id "1" ties it to
        // the forum opened below.
        for (int i = 0; i < 4; i++) {
            JSONObject c = new JSONObject();
            c.put("id", String.valueOf(server.db.nextId("forum_comments")));
            c.put("forum_id", "1");
            c.put("reply_id", "0");
            c.put("content", "评论" + i);
            server.db.table("forum_comments").add(c);
        }
        HomeForumDetailActivity a = Robolectric.buildActivity(HomeForumDetailActivity.class,
                new Intent().putExtra("index", "1")).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        TextView more = a.findViewById(R.id.tv_ping_more);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // The 5 is the forum's total on the server, one more than the four seeded here, not the 3
        // rows shown.
        assertEquals("查看全部5条评论", more.getText().toString());
        TestSupport.click(more);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 5);
    }
}
