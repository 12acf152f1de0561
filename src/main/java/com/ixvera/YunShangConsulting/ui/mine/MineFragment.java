/*
 * Shows the signed-in user's profile page: header, role badge, order and service statistics, an
 * online switch, and entries to many profile and service screens. initViewsAndEvents creates a
 * HomePresenter whose callbacks fill the statistics and drive the online icon, then requests the
 * detail; onResume refreshes the header and requests the detail again. The user's identity decides
 * which sections are visible. The field mOnLineStatus is shared by the detail load, the toggle tap
 * and the toggle callback. The stored detail bean must have arrived before sharing does anything.
 */
package com.ixvera.YunShangConsulting.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseFragment;
import com.ixvera.YunShangConsulting.common.Goto;
import com.ixvera.YunShangConsulting.ui.home.activity.HomeConsultPingActivity;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomePresenter;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineAboutAsActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineHelpActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineInfoAdeptDomainActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineInfoAdeptTherapyActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineInfoCertificationActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineInfoExperiencePersonalActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineInfoExperienceTeamActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineInfoSupervisorActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineInfoTrainingRecordActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineMoneyIncomeActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineOrderActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MinePackageActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MinePublishActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MinePublishVideoActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineSetServicePriceActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineSetServicePriceEditRecordActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineSetServiceTimeActivity;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.HomeArticleSharePopWindow;
import com.ixvera.YunShangConsulting.util.WeChatShareUtils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.LogPlus;
import com.example.framwork.utils.StatusBarUtil;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_time_year)
    TextView tvTimeYear;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_aboutus)
    TextView tvAboutus;
    @BindView(R.id.tv_connectus)
    TextView tvConnectus;
    @BindView(R.id.ll_mine_top)
    LinearLayout llMineTop;
    @BindView(R.id.tv_order_number_name)
    TextView tvOrderNumberName;
    @BindView(R.id.tv_service_time_name)
    TextView tvServiceTimeName;

    /**
     * Created in initViewsAndEvents and null before that, which is why onResume checks it.
     */
    private HomePresenter mPresenter;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.llyt_mine_content)
    LinearLayout llytMineContent;
    @BindView(R.id.ll_consult_info)
    LinearLayout llConsultInfo;
    @BindView(R.id.ll_on_line)
    LinearLayout llOnLine;
    @BindView(R.id.ll_my_orders)
    LinearLayout llMyOrders;
    @BindView(R.id.iv_online)
    ImageView ivOnline;
    // 咨询师信息 详情信息
    private HomeConsultDetailBean initDetailBean;

    /**
     * Returns a new instance with no arguments on every call.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    public void loginRefreshView() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        // ivHeader is a bound view and is null until binding. The check skips the header refresh
        // in that case.
        if (userInfo != null && ivHeader != null) {
            LogPlus.e(userInfo.user_nickname + "");
            ImageLoaderUtils.displayHeader(mActivity, ivHeader, userInfo.head_img);
            // Appending "" turns a missing nickname into the visible text "null".
            tvName.setText(userInfo.user_nickname + "");
        }
        // Requests the detail on every resume so statistics and online state are reloaded. It is
        // skipped until initViewsAndEvents has created the presenter.
        if (mPresenter != null) {
            mPresenter.getDetail();
        }
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // 设置顶部距离
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        mPresenter = new HomePresenter(mActivity, new HomePresenter.IMerchantListView() {
            @Override
            public void getDetailSuccess(HomeConsultDetailBean dataBean) {
                // 详情信息
                initDetailBean = dataBean;
                // Keeps the bean for the share action, then fills the statistics and online icon.
                initDetail(dataBean);
            }

            // online_status is the status the request was sent from, so the new state is its
            // opposite, even when a second tap went out before this answer.
            @Override
            public void getUserOnLineSuccess(int online_status) {
                // Example: a tap while offline sends 0. This answer then carries 0, so
                // mOnLineStatus becomes 1 and the orange checked icon is shown.
                if (online_status == 0) {// 上线
                    mOnLineStatus = 1;
                    ivOnline.setImageResource(R.drawable.check_box_selected_orange);
                } else {// 下线
                    mOnLineStatus = 0;
                    ivOnline.setImageResource(R.drawable.check_box_unselected);
                }
            }

            // Errors are ignored. The icon and mOnLineStatus keep their previous values, so the
            // next tap sends the same status again.
            @Override
            public void mError(int code, BaseResponseBean info, Exception e, String msg) {

            }
        });
        // First detail request. Until it succeeds, initDetailBean stays null and mOnLineStatus
        // keeps its default 0.
        mPresenter.getDetail();

        // The identity is compared as the string "2". Any other value, including null, takes the
        // consultant branch.
        if ("2".equals(userInfo.user_identity)) {// 倾诉师
            tvUserType.setText("倾诉师");
            tvUserType.setBackgroundResource(R.drawable.shape_50radius_ff9c74);
            llOnLine.setVisibility(View.VISIBLE);
            llConsultInfo.setVisibility(View.GONE);

            // Only this branch relabels the two statistics. The consultant branch keeps the labels
            // from the layout.
            tvOrderNumberName.setText("倾听人次");
            tvServiceTimeName.setText("倾听时长");
        } else {// 咨询师
            tvUserType.setText("咨询师");
            tvUserType.setBackgroundResource(R.drawable.shape_25radius_0dd1c9);
            llOnLine.setVisibility(View.GONE);
            llConsultInfo.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 详情数据
     *
     * @param bean
     */
    private void initDetail(HomeConsultDetailBean bean) {
        // Appending "" shows each numeric value as its decimal text.
        tvOrderNumber.setText(bean.getInfo().getTotal_order_number() + "");
        tvServiceTime.setText(bean.getInfo().getTotal_serve_time() + "");
        tvTimeYear.setText(bean.getInfo().getEmployment_time() + "");
        // Seeds the toggle state from the server. 0 means offline and any other value means
        // online.
        mOnLineStatus = bean.getInfo().getOn_line_status();
        if (mOnLineStatus == 0) {// 下线
            ivOnline.setImageResource(R.drawable.check_box_unselected);
        } else {// 上线
            ivOnline.setImageResource(R.drawable.check_box_selected_orange);
        }

    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    /**
     * 在线状态
     */
    private int mOnLineStatus;

    /**
     * A single handler serves every listed view id; ids missing from this list never reach it.
     */
    @OnClick({R.id.rl_info1, R.id.rl_info2, R.id.rl_info3, R.id.rl_info4, R.id.rl_info5, R.id.rl_info6, R.id.rl_info7, R.id.rl_info8,
            R.id.rl_service1, R.id.rl_service2, R.id.rl_service3, R.id.rl_service4, R.id.rl_service5, R.id.rl_service6, R.id.rl_service_order,
            R.id.rl_publish1, R.id.rl_publish2, R.id.tv_share, R.id.tv_aboutus, R.id.tv_connectus, R.id.tv_feedback, R.id.tv_help, R.id.iv_setting, R.id.ll_my_orders, R.id.ll_on_line})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                Goto.goSetting(mActivity);
                break;
            case R.id.rl_info1:
                Goto.goMineInfo(mActivity);
                break;
            case R.id.rl_info2: //擅长领域
                AppApplication.openActivity(mActivity, MineInfoAdeptDomainActivity.class);
                break;
            case R.id.rl_info3: // 擅长疗法
                AppApplication.openActivity(mActivity, MineInfoAdeptTherapyActivity.class);
                break;
            case R.id.rl_info4: // 资质证书
                AppApplication.openActivity(mActivity, MineInfoCertificationActivity.class);
                break;
            case R.id.rl_info5:// 培训记录
                AppApplication.openActivity(mActivity, MineInfoTrainingRecordActivity.class);
                break;
            case R.id.rl_info6: // 督导记录
                AppApplication.openActivity(mActivity, MineInfoSupervisorActivity.class);
                break;
            case R.id.rl_info7: //个人经历
                AppApplication.openActivity(mActivity, MineInfoExperiencePersonalActivity.class);
                break;
            case R.id.rl_info8: //团体经历
                AppApplication.openActivity(mActivity, MineInfoExperienceTeamActivity.class);
                break;
            case R.id.rl_service1://收入
                AppApplication.openActivity(mActivity, MineMoneyIncomeActivity.class);
                break;
            case R.id.rl_service2://点评
                // The user id is passed as a string under the key "index".
                Bundle bundle = new Bundle();
                bundle.putString("index", userInfo.getUser_id() + "");
                AppApplication.openActivity(mActivity, HomeConsultPingActivity.class, bundle);
                break;
            case R.id.rl_service3://设置时间
                AppApplication.openActivity(mActivity, MineSetServiceTimeActivity.class);
                break;
            case R.id.rl_service4://倾诉咨询
                AppApplication.openActivity(mActivity, MinePackageActivity.class);
                break;
            case R.id.rl_service5://设置价格
                AppApplication.openActivity(mActivity, MineSetServicePriceActivity.class);
                break;
            case R.id.rl_service6://价格修改记录
                AppApplication.openActivity(mActivity, MineSetServicePriceEditRecordActivity.class);
                break;
            case R.id.rl_service_order://服务订单
                AppApplication.openActivity(mActivity, MineOrderActivity.class);
                break;
            case R.id.rl_publish1://发表视频
                AppApplication.openActivity(mActivity, MinePublishVideoActivity.class);
                break;
            case R.id.rl_publish2://发表文章
                AppApplication.openActivity(mActivity, MinePublishActivity.class);
                break;
            case R.id.tv_share:
                // 分享
                if (initDetailBean == null) {
                    return;
                }
                // The launcher icon is decoded on each tap and used as the share thumbnail for
                // both targets.
                Bitmap logoV = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                // 分享
                HomeArticleSharePopWindow popWindow = new HomeArticleSharePopWindow(mActivity, initDetailBean);
                popWindow.showAtLocation(viewTop, Gravity.BOTTOM, 0, 0);
                // 分享到微信 type=1分享给好友 2分享到朋友圈
                popWindow.setMyOnClick(type -> {
                    if (type == 1) {
                        WeChatShareUtils.getInstance(mActivity).shareUrl("https://app.example/h5/#/?user_type=0&invite_code=" + userInfo.invite_code, "邀您一起咨询", logoV, "一起来下载吧", 0);
                    } else if (type == 2) {
                        WeChatShareUtils.getInstance(mActivity).shareUrl("https://app.example/h5/#/?user_type=0&invite_code=" + userInfo.invite_code, "邀您一起咨询", logoV, "一起来下载吧", 1);
                    }
                    // The popup is dismissed after any choice, including an unmatched type.
                    popWindow.dismiss();
                });
                break;
            case R.id.tv_help:// 帮助
                AppApplication.openActivity(mActivity, MineHelpActivity.class);
                break;
            case R.id.tv_feedback: //意见反馈
                Goto.goFeedback(mActivity);
                break;
            case R.id.tv_aboutus: // 关于我们
                AppApplication.openActivity(mActivity, MineAboutAsActivity.class);
                break;
            case R.id.tv_connectus:// 联系我们
                // Passes the user's nickname and avatar under the keys "name" and "avatar" to the
                // MQIntentBuilder chat screen.
                HashMap<String, String> clientInfo = new HashMap<>();
                //定制头像和昵称
                clientInfo.put("name", userInfo.user_nickname);
                clientInfo.put("avatar", userInfo.head_img);
                Intent intent = new MQIntentBuilder(mActivity).setClientInfo(clientInfo).build();
                startActivity(intent);
                break;
            // Before the first detail arrives, mOnLineStatus is its default 0, so a tap then sends
            // 0 and a successful answer sets it to 1.
            case R.id.ll_on_line:// 上下线
                // The current status is sent, not the desired one; the success callback sets the
                // opposite of it.
                mPresenter.getUserOnLine(mOnLineStatus);
                break;
        }
    }
}
