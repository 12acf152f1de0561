/*
 * Tests publishing a video post, listing my posts and deleting them. The first test refuses a
 * submit with no video, then feeds a picked file through a PictureSelector result and waits for
 * the upload label. It submits and checks the stored post and its category, then lists and deletes
 * the post through a popup menu and a confirm dialog. The second calls MinePresenter directly to
 * delete someone else's post and checks the server's refusal.
 */
package com.ixvera.YunShangConsulting.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.model.UserInfo;
import com.ixvera.YunShangConsulting.ui.mine.activity.MinePublishActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MinePublishVideoActivity;
import com.ixvera.YunShangConsulting.ui.mine.presenter.MinePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MinePostsTest {
    private UserInfo me;

    @Before
    public void setUp() {
        TestSupport.reset();
        me = TestSupport.login("1");
    }

    @Test
    public void publishAVideoWithAFileThenSeeMyPostsAndDeleteOne() throws Exception {
        MinePublishVideoActivity activity = Robolectric.buildActivity(MinePublishVideoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("我的第一个视频");
        TestSupport.click(activity.findViewById(R.id.tv_submit));
        // The check for a missing video happens before any request, so the toast is read right
        // away.
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());

        TestSupport.click(activity.findViewById(R.id.tv_video));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Only the stored URL's .mp4 ending is asserted later, not the bytes written here.
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TextView tvVideo = activity.findViewById(R.id.tv_video);
        // The label turns to "视频已上传" once the upload finishes.
        TestSupport.waitUntil(() -> "视频已上传".contentEquals(tvVideo.getText()));

        TestSupport.click(activity.findViewById(R.id.tv_submit));
        TestSupport.waitUntil(activity::isFinishing);
        // The new post's first upload_url is the uploaded file, and its category is the one named
        // "每日风采".
        assertTrue(myPosts().get(0).getJSONArray("upload_url").getString(0).endsWith(".mp4"));
        assertEquals("每日风采", TestSupport.server().db.find("sns_categories", "id", myPosts().get(0).getString("category_id")).getString("category_name"));
        // The total post count before deleting, compared after the delete.
        int all = TestSupport.server().db.table("posts").size();

        MinePublishActivity mine = Robolectric.buildActivity(MinePublishActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_list);
        // Exactly one of my posts is listed, with the text typed above.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("我的第一个视频", Rows.text(list, 0, R.id.tv_content));

        // The delete icon opens a popup menu; its first entry asks for confirmation, and the
        // dialog's right button confirms.
        TestSupport.click(TestSupport.row(list, 0).findViewById(R.id.iv_video_del));
        ViewGroup menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_list);
        TestSupport.click(menu.getChildAt(0));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        // With the only post gone the list is empty and the empty view shows, while the server
        // holds one post fewer.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.empty_view).getVisibility());
        assertEquals(all - 1, TestSupport.server().db.table("posts").size());
    }

    @Test
    public void onlyMyOwnPostCanBeDeleted() {
        // A post owned by another user, which the presenter is asked to delete.
        Rows.add("posts", "id", "90", "user_id", "someone else", "mien_content", "别人的动态");
        int all = TestSupport.server().db.table("posts").size();
        // The anonymous view defines no methods, which compiles only because IMerchantListView has
        // no abstract methods.
        new MinePresenter(Robolectric.buildActivity(MinePublishActivity.class).setup().get(), new MinePresenter.IMerchantListView() {
        }).getSnsPublishDel("90", 0);
        TestSupport.waitUntil(() -> "只能删除自己的发布".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the server's post count unchanged.
        assertEquals(all, TestSupport.server().db.table("posts").size());
    }

    private List<JSONObject> myPosts() {
        // Filters the server's posts down to those whose user_id is the logged-in user's.
        return TestSupport.server().db.where("posts", p -> me.user_id.equals(p.getString("user_id")));
    }
}
