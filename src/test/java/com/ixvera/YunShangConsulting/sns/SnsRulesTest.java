package com.ixvera.YunShangConsulting.sns;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeForumDetailActivity;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomeForumPresenter;
import com.ixvera.YunShangConsulting.ui.message.bean.MessageListBean;
import com.ixvera.YunShangConsulting.ui.message.presenter.MessagePresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SnsRulesTest {
    private ApiServer server;
    private UserInfo me;

    @Before
    public void setUp() {
        server = TestSupport.reset();
        me = TestSupport.login("1");
    }

    @Test
    public void forumShowsThreeCommentsUntilSeeAll() {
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
        assertEquals("查看全部5条评论", more.getText().toString());
        TestSupport.click(more);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 5);
    }

    @Test
    public void replyToAReplyJoinsItsThread() {
        List<String> done = new ArrayList<>();
        HomeForumPresenter p = new HomeForumPresenter(RuntimeEnvironment.getApplication(), new HomeForumPresenter.IMerchantListView() {
            @Override
            public void getDetailCommentAddSuccess(String data) {
                done.add(data);
            }
        });
        p.getDetailCommentAdd("第一层", "1", "1", 0, 1);
        TestSupport.waitUntil(() -> done.size() == 1);
        String firstReply = server.db.find("forum_comments", "content", "第一层").getString("id");
        p.getDetailCommentAdd("第二层", "1", firstReply, 0, 1);
        TestSupport.waitUntil(() -> done.size() == 2);
        assertEquals("1", server.db.find("forum_comments", "content", "第二层").getString("reply_id"));
    }

    @Test
    public void anOrderMessageComesOncePerState() {
        JSONObject order = new JSONObject();
        order.put("order_sn", "SN7");
        order.put("counselor_id", me.user_id);
        order.put("status", "1");
        server.db.table("orders").add(order);
        List<List<MessageListBean.DataBean>> pages = new ArrayList<>();
        MessagePresenter p = new MessagePresenter(RuntimeEnvironment.getApplication(), new MessagePresenter.IMerchantListView() {
            @Override
            public void getMessageListSuccess(List<MessageListBean.DataBean> data) {
                pages.add(data);
            }
        });
        p.getMessageOrderList(1, 2);
        TestSupport.waitUntil(() -> pages.size() == 1);
        p.getMessageOrderList(1, 2);
        TestSupport.waitUntil(() -> pages.size() == 2);
        assertEquals(1, pages.get(1).size());
        order.put("status", "2");
        p.getMessageOrderList(1, 2);
        TestSupport.waitUntil(() -> pages.size() == 3);
        assertEquals(2, pages.get(2).size());
        assertEquals(0, (int) pages.get(2).get(0).getIs_read());
    }
}