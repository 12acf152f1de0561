package com.ixvera.YunShangConsulting.mine8;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.ui.mine.activity.MinePublishVideoActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MinePostsTest {
    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.login("1");
    }

    @Test
    public void publishAVideoWithAFile() throws Exception {
        MinePublishVideoActivity activity = Robolectric.buildActivity(MinePublishVideoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("我的第一个视频");
        Ui.click(activity.findViewById(R.id.tv_submit));
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());

        Ui.click(activity.findViewById(R.id.tv_video));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TextView tvVideo = activity.findViewById(R.id.tv_video);
        TestSupport.waitUntil(() -> "视频已上传".contentEquals(tvVideo.getText()));

        Ui.click(activity.findViewById(R.id.tv_submit));
        TestSupport.waitUntil(activity::isFinishing);
        JSONObject post = TestSupport.server().db.table("posts").get(0);
        assertEquals("我的第一个视频", post.getString("mien_content"));
        assertTrue(post.getJSONArray("upload_url").getString(0).endsWith(".mp4"));
    }
}
