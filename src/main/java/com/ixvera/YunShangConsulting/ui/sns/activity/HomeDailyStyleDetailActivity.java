/*
 * Shows one daily-style post. The id from the "index" extra is sent to SnsDetailPresenter, and its
 * reply fills the author header, name and text, sets the collect icon and plays the first upload
 * URL in the video player. The collect button asks the presenter to toggle and, on success, flips
 * the local isCollect flag and icon. Fullscreen playback hides the title and bottom bars and
 * collapses the status-bar spacer, and leaving it restores them. The player is paused in onPause
 * and reset in onDestroy, and the share icon opens a popup whose choice hands a link with the
 * user's invite code to the share utility.
 */
package com.ixvera.YunShangConsulting.ui.sns.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.HomeArticleSharePopWindow;
import com.ixvera.YunShangConsulting.ui.sns.bean.HomeDailyStyleDetailBean;
import com.ixvera.YunShangConsulting.ui.sns.presenter.SnsDetailPresenter;
import com.ixvera.YunShangConsulting.util.WeChatShareUtils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public class HomeDailyStyleDetailActivity extends BaseActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_player_video)
    SuperPlayerView tvPlayerVideo;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Post id read from the intent and reused for the collect request.
     */
    private String mDetailId;
    /**
     * Set from the detail reply and afterwards only flipped locally; it decides which icon to show
     * after each toggle.
     */
    private boolean isCollect;
    private SnsDetailPresenter mPresenter;
    private String mUserId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_detail_daily_style;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tvPlayerVideo != null) {
            tvPlayerVideo.resetPlayer();

        }
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        // The same "index" key SnsFragment uses when it opens a detail screen.
        mDetailId = getIntent().getStringExtra("index");
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        StatusBarUtil.setAndroidNativeLightStatusBar(mActivity, needStatusBarDarkText());
        mPresenter = new SnsDetailPresenter(mActivity, new SnsDetailPresenter.IMerchantListView() {
            @Override
            public void getDailyStyleDetailSuccess(HomeDailyStyleDetailBean data) {
                mUserId = "" + data.getUser_id();
                ImageLoaderUtils.displayHeader(mActivity, ivHeader, data.getHead_img());
                tvContent.setText("" + data.getMien_content());
                tvUserName.setText("" + data.getUser_nickname());
                // Concatenating with "" compares the text form, so any value other than "1", null
                // included, counts as not collected.
                if ("1".equals("" + data.getIs_collect())) {
                    isCollect = true;
                    ivCollection.setImageResource(R.mipmap.icon_ping_green_all2);
                } else {
                    isCollect = false;
                    ivCollection.setImageResource(R.mipmap.icon_ping_white);
                }
                // Only the first upload URL is played; the list must hold at least one entry, and
                // an empty string skips playback.
                if (!StringUtils.isEmpty(data.getUpload_url().get(0))) {
                    tvPlayerVideo.play(data.getUpload_url().get(0));
                }
            }

            @Override
            public void getCollectionSuccess(String data) {
                // The reply body is not read; a successful call just flips the flag and swaps the
                // icon.
                if (!isCollect) {
                    isCollect = true;
                    ivCollection.setImageResource(R.mipmap.icon_ping_green_all2);
                } else {
                    isCollect = false;
                    ivCollection.setImageResource(R.mipmap.icon_ping_white);
                }
            }


        });
        mPresenter.getDailyStyleDetail(mDetailId);
        tvPlayerVideo.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                ll_title.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                // Zero height collapses the status-bar spacer so the video can take the full
                // screen.
                viewTop.getLayoutParams().height = 0;
            }

            @Override
            public void onStopFullScreenPlay() {
                ll_title.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.VISIBLE);
                viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
                // Restores the spacer, and passes true here where setup passed
                // needStatusBarDarkText().
                StatusBarUtil.setAndroidNativeLightStatusBar(mActivity, true);
            }

            @Override
            public void onClickFloatCloseBtn() {

            }

            @Override
            public void onClickSmallReturnBtn() {

            }

            @Override
            public void onStartFloatWindowPlay() {

            }
        });
    }


    @OnClick({R.id.iv_return, R.id.iv_collection, R.id.iv_share, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_collection:
                //收藏取消收藏
                mPresenter.getCollection(2, mDetailId);
                break;
            case R.id.iv_share:
                // The launcher icon serves as the share thumbnail.
                final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                final HomeArticleSharePopWindow mPopWindow = new HomeArticleSharePopWindow(mActivity);
                mPopWindow.showAtLocation(viewTop, Gravity.BOTTOM, 0, 0);
                // Choices 1 and 2 share the same link and texts and differ only in the last
                // shareUrl argument, 0 or 1; any other choice just closes the popup.
                mPopWindow.setMyOnClick(type -> {
                    if (type == 1) {
                        // The link ends with the invite code from the inherited userInfo.
                        WeChatShareUtils.getInstance(mActivity).shareUrl("https://share.example/h5/#/?user_type=0&invite_code=" + userInfo.invite_code, "邀您一起咨询", bitmap, "一起来下载吧", 0);
                    } else if (type == 2) {
                        WeChatShareUtils.getInstance(mActivity).shareUrl("https://share.example/h5/#/?user_type=0&invite_code=" + userInfo.invite_code, "邀您一起咨询", bitmap, "一起来下载吧", 1);
                    }
                    mPopWindow.dismiss();
                });
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops playback when the screen leaves the foreground.
        if (tvPlayerVideo != null)
            tvPlayerVideo.onPause();
    }
}
