/*
 * Shows one community post fetched by id, and lets the user like it or unlike it. The detail reply
 * fills in the author, the text and either an image grid or a play button. That reply also stores
 * the bean that the like toggle later changes in place. A like reply does not reload the post; it
 * flips the stored state and count on the client and redraws the label.
 */
package com.ixvera.YunShangConsulting.ui.sns.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsListBean;
import com.ixvera.YunShangConsulting.ui.sns.presenter.SnsPresenter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.MediaFile;
import com.example.framwork.utils.StatusBarUtil;
import com.previewlibrary.wight.NineGridTestLayout;

/**
 * One post by the "index" id: author, text and images, with a like toggle. A video post offers
 * playback on the daily-style screen.
 */
public class SnsDetailActivity extends BaseActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ngt_layout)
    NineGridTestLayout ngtLayout;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    /**
     * Comes from the "index" extra. It is used for the detail request and the like request, and it
     * is passed on to the video screen.
     */
    private String mDetailId;
    /**
     * Stays null until the detail arrives, which is why the like click checks it first.
     */
    private SnsListBean.DataBean mBean;
    private SnsPresenter mPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sns_detail;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mDetailId = intent.getStringExtra("index");
    }

    @Override
    protected void initViewsAndEvents() {
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        mPresenter = new SnsPresenter(mActivity, new SnsPresenter.IMerchantListView() {
            @Override
            public void getSnsDetailSuccess(SnsListBean.DataBean bean) {
                mBean = bean;
                ImageLoaderUtils.displayHeader(mActivity, ivHeader, bean.getHead_img());
                tvUserName.setText("" + bean.getUser_nickname());
                tvContent.setText("" + bean.getMien_content());
                // A null list and an empty list both count as no uploads.
                boolean hasUpload = bean.getUpload_url() != null && bean.getUpload_url().size() > 0;
                // Only the first URL decides whether this is a video. A video hides the grid and
                // shows the play button instead.
                if (hasUpload && MediaFile.isVideoFileType(bean.getUpload_url().get(0))) {
                    tvPlay.setVisibility(View.VISIBLE);
                    ngtLayout.setVisibility(View.GONE);
                } else if (hasUpload) {
                    ngtLayout.setUrlList(bean.getUpload_url());
                } else {
                    // A post with no uploads hides the grid entirely.
                    ngtLayout.setVisibility(View.GONE);
                }
                showPraise();
            }

            @Override
            public void getDetailPraiseSuccess(String data, int position) {
                // Flips the state on the client without reading the reply. For example, is_praise
                // "1" with a count of 5 becomes "0" with 4, and the label reads "点赞 4".
                boolean praised = "1".equals(mBean.getIs_praise());
                mBean.setIs_praise(praised ? "0" : "1");
                mBean.setPraise_count(mBean.getPraise_count() + (praised ? -1 : 1));
                showPraise();
            }
        });
        mPresenter.getSnsDetail(mDetailId);
    }

    private void showPraise() {
        // The label prefix follows is_praise, and the current count is added after it.
        tvPraise.setText(("1".equals(mBean.getIs_praise()) ? "已赞 " : "点赞 ") + mBean.getPraise_count());
    }

    @OnClick({R.id.iv_return, R.id.tv_play, R.id.tv_praise})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_play:
                Bundle bundle = new Bundle();
                bundle.putString("index", mDetailId);
                // The video screen gets the same post id under the same "index" key.
                AppApplication.openActivity(mActivity, HomeDailyStyleDetailActivity.class, bundle);
                break;
            case R.id.tv_praise:
                if (mBean != null) {
                    // Passes position 0 because this screen has a single post; this callback
                    // ignores it.
                    mPresenter.getDetailPraise(mDetailId, 0);
                }
                break;
        }
    }
}
