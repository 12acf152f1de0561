/*
 * Covers the community screens against the stub API server. It tests category paging and likes in
 * the feed tab, opening a post, and publishing a post with a picked image. It also plays, collects
 * and shares a daily-style video, and comments and replies on a forum. setUp resets the server and
 * logs in user "1". Each test builds screens with Robolectric, polls TestSupport.waitUntil until
 * answers arrive, and checks both the views and the server's tables.
 */
package com.ixvera.YunShangConsulting.sns;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeForumDetailActivity;
import com.ixvera.YunShangConsulting.ui.sns.SnsFragment;
import com.ixvera.YunShangConsulting.ui.sns.activity.HomeDailyStyleDetailActivity;
import com.ixvera.YunShangConsulting.ui.sns.activity.PublishSnsActivity;
import com.ixvera.YunShangConsulting.ui.sns.activity.SnsDetailActivity;
import com.ixvera.YunShangConsulting.ui.sns.adapter.SnsAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SnsCommunityTest {
    private ApiServer server;
    private UserInfo me;

    @Before
    public void setUp() {
        server = TestSupport.reset();
        me = TestSupport.login("1");
    }

    /**
     * The detail screens here take the id of the item to open as the string extra "index".
     */
    private static Intent index(String id) {
        return new Intent().putExtra("index", id);
    }

    @Test
    public void browseByCategoryPageAndLike() {
        // Eleven posts are seeded in category 3, one more than the 10 rows the test expects on the
        // first page, so a load-more call is needed to see them all.
        for (int i = 0; i < 11; i++) {
            JSONObject p = new JSONObject();
            p.put("id", String.valueOf(server.db.nextId("posts")));
            p.put("user_id", "9001");
            p.put("category_id", "3");
            p.put("mien_content", "分享" + i);
            p.put("praise_count", 0);
            server.db.table("posts").add(p);
        }
        SnsFragment f = Host.tab(1, SnsFragment.class);
        RecyclerView list = f.getView().findViewById(R.id.rv_list);
        SnsAdapter adapter = (SnsAdapter) list.getAdapter();
        // The first tab shows 2 rows, the same count openPostAndPublishWithImage sees with nothing
        // seeded, so the eleven category-3 posts do not appear there.
        TestSupport.waitUntil(() -> adapter.getData().size() == 2);

        // The test expects child 2 of the fragment's own tab layout to list the seeded posts, 10
        // on the first page, with autoLoadMore bringing the last one.
        TestSupport.click(((ViewGroup) f.getView().findViewById(R.id.tb_layout)).getChildAt(2));
        TestSupport.waitUntil(() -> adapter.getData().size() == 10);
        ((SmartRefreshLayout) f.getView().findViewById(R.id.refresh_layout)).autoLoadMore();
        TestSupport.waitUntil(() -> adapter.getData().size() == 11);

        // The id is read first so the server row can be checked. Each tap on tv_praise toggles the
        // like: is_praise goes to "1" and praise_count to 1, then back to "0" and 0.
        String id = adapter.getData().get(0).getId();
        TestSupport.click(TestSupport.row(list, 0).findViewById(R.id.tv_praise));
        TestSupport.waitUntil(() -> "1".equals(adapter.getData().get(0).getIs_praise()));
        assertEquals(1, server.db.find("posts", "id", id).getIntValue("praise_count"));
        TestSupport.click(TestSupport.row(list, 0).findViewById(R.id.tv_praise));
        TestSupport.waitUntil(() -> "0".equals(adapter.getData().get(0).getIs_praise()));
        assertEquals(0, server.db.find("posts", "id", id).getIntValue("praise_count"));
    }

    @Test
    public void openPostAndPublishWithImage() throws Exception {
        SnsFragment feed = Host.tab(1, SnsFragment.class);
        RecyclerView list = feed.getView().findViewById(R.id.rv_list);
        SnsAdapter adapter = (SnsAdapter) list.getAdapter();
        TestSupport.waitUntil(() -> adapter.getData().size() == 2);
        // Row 1 of the unseeded feed is expected to be the post whose content has 正念 and whose
        // ngt_layout holds one child.
        TestSupport.click(TestSupport.row(list, 1));
        // The click only records the intent, so the detail activity is built from it by hand.
        Intent open = shadowOf(feed.getActivity()).getNextStartedActivity();
        SnsDetailActivity detail = Robolectric.buildActivity(SnsDetailActivity.class, open).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        TestSupport.waitUntil(() -> content.getText().toString().contains("正念"));
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.ngt_layout)).getChildCount());

        PublishSnsActivity publish = Robolectric.buildActivity(PublishSnsActivity.class).setup().get();
        TextView category = publish.findViewById(R.id.tv_category);
        // The category label is filled in from the server, so the test waits for 心灵日记 before
        // submitting; an empty submit must then be refused with a toast.
        TestSupport.waitUntil(() -> category.getText().toString().contains("心灵日记"));
        TestSupport.click(publish.findViewById(R.id.tv_submit));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        // A real temp file backs the picked path; its three bytes are arbitrary.
        File img = File.createTempFile("post", ".png");
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        RecyclerView grid = publish.findViewById(R.id.rv_list_img);
        // Clicking the pic view of grid row 0 starts the picker for a result. That result is
        // answered with the file through PictureSelector.putIntentResult, and the grid must then
        // reach 2 items.
        TestSupport.click(TestSupport.row(grid, 0).findViewById(R.id.pic));
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setPath(img.getPath());
        shadowOf(publish).receiveResult(picker, android.app.Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TestSupport.waitUntil(() -> grid.getAdapter().getItemCount() == 2);

        ((EditText) publish.findViewById(R.id.et_content)).setText("今天的咨询很顺利");
        // Submitting finishes the publish screen. The feed fragment built at the start of the test
        // must then show 3 rows, the new post first. Its server row must hold exactly one uploaded
        // url.
        TestSupport.click(publish.findViewById(R.id.tv_submit));
        TestSupport.waitUntil(publish::isFinishing);
        TestSupport.waitUntil(() -> adapter.getData().size() == 3);
        assertEquals("今天的咨询很顺利", adapter.getData().get(0).getMien_content());
        List<Object> urls = server.db.find("posts", "mien_content", "今天的咨询很顺利").getJSONArray("upload_url");
        assertEquals(1, urls.size());
    }

    @Test
    public void watchCollectAndShareDailyStyle() {
        // Post 2 on the reset server has a video. tv_play becomes visible only after the detail
        // loads, and clicking it starts HomeDailyStyleDetailActivity.
        SnsDetailActivity post = Robolectric.buildActivity(SnsDetailActivity.class, index("2")).setup().get();
        View play = post.findViewById(R.id.tv_play);
        TestSupport.waitUntil(() -> play.getVisibility() == View.VISIBLE);
        TestSupport.click(play);
        Intent open = shadowOf(post).getNextStartedActivity();
        assertEquals(HomeDailyStyleDetailActivity.class.getName(), open.getComponent().getClassName());
        HomeDailyStyleDetailActivity a = Robolectric.buildActivity(HomeDailyStyleDetailActivity.class, open).setup().get();
        SuperPlayerView player = a.findViewById(R.id.tv_player_video);
        // The player URL is set asynchronously, so it is polled. By then, opening the page has
        // raised the post's click_count on the server to 1.
        TestSupport.waitUntil(() -> player.getPlayUrl() != null);
        assertEquals("https://media.example/sns/2.mp4", player.getPlayUrl());
        assertEquals("周老师", ((TextView) a.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(1, server.db.find("posts", "id", "2").getIntValue("click_count"));

        // Collecting must add exactly one row to collections, owned by the logged-in user.
        TestSupport.click(a.findViewById(R.id.iv_collection));
        TestSupport.waitUntil(() -> server.db.table("collections").size() == 1);
        assertEquals(me.user_id, server.db.table("collections").get(0).getString("user_id"));

        // The share popup is read back from Robolectric. With no WeChat client on the test device,
        // choosing friends gives the not-installed toast and closes the popup.
        TestSupport.click(a.findViewById(R.id.iv_share));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSupport.click(share.getContentView().findViewById(R.id.tv_wx_friend));
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isShowing());
    }

    @Test
    public void readForumAddCommentAndReply() {
        HomeForumDetailActivity a = Robolectric.buildActivity(HomeForumDetailActivity.class,
                index("1")).setup().get();
        TextView title = a.findViewById(R.id.tv_title);
        RecyclerView list = a.findViewById(R.id.rv_list);
        // Forum 1 starts with one comment on the reset server; tv_comment opens the input dialog
        // that send fills.
        TestSupport.waitUntil(() -> title.getText().toString().startsWith("焦虑来临时") && list.getAdapter().getItemCount() == 1);

        TestSupport.click(a.findViewById(R.id.tv_comment));
        send("说得真好");
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);

        // The reply's reply_id must equal the id of "说得真好", so the test expects row 0 to be the
        // comment just added.
        TestSupport.click(TestSupport.row(list, 0).findViewById(R.id.tv_reply));
        send("同意");
        TestSupport.waitUntil(() -> server.db.find("forum_comments", "content", "同意") != null);
        JSONObject reply = server.db.find("forum_comments", "content", "同意");
        assertEquals(server.db.find("forum_comments", "content", "说得真好").getString("id"), reply.getString("reply_id"));
    }

    /**
     * Uses whichever dialog was shown last, so it must be called right after the click that opens
     * the input dialog.
     */
    private static void send(String text) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_input_message)).setText(text);
        TestSupport.click(d.findViewById(R.id.tv_send));
    }
}
