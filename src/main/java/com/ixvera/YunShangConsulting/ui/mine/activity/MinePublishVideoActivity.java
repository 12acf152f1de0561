/*
 * Publishes a video post in two steps: the chosen video is uploaded first and its file id kept,
 * then submit sends that id with the typed description. The picker result arrives in
 * onActivityResult, which starts the upload. The presenter's upload callback stores mFileId, and
 * its publish callback closes the screen. mPresenter is created in initViewsAndEvents, so click
 * handling and the picker result both depend on that having run.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.common.BaseTitleActivity;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.bean.PublishFileBean;
import com.ixvera.YunShangConsulting.ui.mine.presenter.MinePresenter;
import com.example.framwork.utils.PhotoUtils;
import com.example.framwork.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 发表视频：选择视频上传后填写描述发布
 */
public class MinePublishVideoActivity extends BaseTitleActivity {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_video)
    TextView tvVideo;

    private MinePresenter mPresenter;
    /**
     * Id of the uploaded video. It stays empty until an upload succeeds and is replaced when a
     * later upload returns files.
     */
    private String mFileId;

    @Override
    protected String getActionBarTitle() {
        return "发表视频";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_publish_video;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        mPresenter = new MinePresenter(mActivity, new MinePresenter.IMerchantListView() {
            @Override
            public void publishFileSuccess(List<PublishFileBean> fileList) {
                // An empty upload result leaves any previous id in place.
                if (fileList.size() > 0) {
                    mFileId = fileList.get(0).getId();
                    tvVideo.setText("视频已上传");
                }
            }

            @Override
            public void publishVideoSuccess(String msg) {
                toast("发布成功");
                finish();
            }
        });
    }

    @OnClick({R.id.tv_video, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_video:
                // Opens the gallery limited to videos in single-selection mode; onActivityResult
                // checks for request code 101.
                PictureSelector.create(mActivity).openGallery(PictureMimeType.ofVideo()).imageEngine(PhotoUtils.IMAGE_ENGINE)
                        .selectionMode(PictureConfig.SINGLE).forResult(101);
                break;
            case R.id.tv_submit:
                // Checks run in order: the video must be uploaded first, then the description must
                // not be blank. The trimmed text is what gets published.
                if (StringUtils.isEmpty(mFileId)) {
                    toast("请选择视频");
                } else if (StringUtils.isEmpty(etContent.getText().toString().trim())) {
                    toast("请输入视频描述");
                } else {
                    mPresenter.publishVideo(etContent.getText().toString().trim(), mFileId);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list.size() > 0) {
                // Only the first selected item is uploaded, matching the single-selection picker.
                mPresenter.publishFile(new String[]{PhotoUtils.selectPhotoShow(mActivity, list.get(0))});
            }
        }
    }
}
