/*
 * Shows one counselor's detail page and starts follow, order and share actions from it.
 * initViewsAndEvents reads the "index" extra as the detail id and builds a presenter whose
 * callback fills the page. It then asks for the detail, the first page of reviews and an
 * explanation text, and each reply arrives in its own callback. Clicks on the bound views all go
 * to onClick, which either opens another activity with the detail id or sends a presenter request
 * whose reply lands in the same callback. The follow state isAttention is shared between the
 * detail and follow callbacks, and tvOrder is disabled on tap and enabled again in onResume or on
 * any request error.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeConsultDomainAdapter;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeConsultPingAdapter;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeConsultTrainedRecordAdapter;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultOrderMenuBean;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultPingBean;
import com.ixvera.YunShangConsulting.ui.home.popwindow.HomeConsultOrderConfirmPopWindow;
import com.ixvera.YunShangConsulting.ui.home.popwindow.HomeConsultOrderMenuPopWindow;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomeConsultDetailPresenter;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.HomeArticleSharePopWindow;
import com.ixvera.YunShangConsulting.util.WeChatShareUtils;
import com.donkingliang.labels.LabelsView;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.PriceUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomeListenDetailActivity extends BaseActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_time_year)
    TextView tvTimeYear;
    @BindView(R.id.tv_time_month)
    TextView tvTimeMonth;
    @BindView(R.id.rv_list_ping)
    RecyclerView rvListPing;
    @BindView(R.id.tv_ping_more)
    TextView tvPingMore;

    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.tv_focus)
    TextView tvFocus;    //关注
    @BindView(R.id.tv_order)
    TextView tvOrder;    //预约
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_internship)
    TextView tvInternship;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.iv_online)
    ImageView ivOnline;
    @BindView(R.id.tv_domain)
    TextView tvDomain;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_resume)
    TextView tvResume;
    @BindView(R.id.labels_treat)
    LabelsView labelsTreat;
    @BindView(R.id.rv_list_domain)
    RecyclerView rvListDomain;
    @BindView(R.id.rv_list_trained_record)
    RecyclerView rvListTrainedRecord;
    @BindView(R.id.tv_detail_open)
    TextView tvDetailOpen;    //详情展开
    @BindView(R.id.tv_voice_price_pre)
    TextView tvVoicePricePre;
    @BindView(R.id.tv_voice_price)
    TextView tvVoicePrice;
    @BindView(R.id.tv_voice_forward)
    TextView tvVoiceForward;
    @BindView(R.id.tv_explain)
    TextView tvExplain;    //流程说明
    @BindView(R.id.ll_detail_all)
    LinearLayout llDetailAll;
    @BindView(R.id.labels_domain)
    LabelsView labelsDomain;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_listen_detail;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the setClickable(false) done when tvOrder is tapped, so coming back from the
        // order confirm screen makes the button usable again.
        tvOrder.setClickable(true);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initViewsAndEvents() {
        // setFlags replaces every paint flag rather than adding to them, so afterwards the text
        // has only the strike-through and anti-aliasing flags.
        tvVoicePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //动态设置 高度
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);

        // Read from getIntent() here because getIntentData above ignores its argument; a missing
        // extra gives a null id, which is then passed to every request.
        mDetailId = getIntent().getStringExtra("index");

        mPresenter = new HomeConsultDetailPresenter(mActivity, new HomeConsultDetailPresenter.IMerchantListView() {
            @Override
            public void mError(int requestCode, BaseResponseBean baseBean, Exception e, String msg) {
                // Runs for a failure of any presenter request, not only ordering, and just
                // re-enables tvOrder.
                tvOrder.setClickable(true);
            }

            @Override
            public void getDetailSuccess(HomeConsultDetailBean data) {
                // isAttention is only set here, so the follow toggle reads its state from the last
                // detail load; the label shows it.
                isAttention = data.getInfo().getIs_attention();
                // Integer.valueOf(1).equals avoids unboxing, so a null or 0 from the server shows
                // the unfollowed label instead of throwing.
                tvFocus.setText(Integer.valueOf(1).equals(isAttention) ? "已关注" : "关注ta");
                initDetail(data);
            }

            @Override
            public void getFocusSuccess(String msg) {
                // Once a detail has loaded, flips the local state instead of reloading it: each
                // success swaps between 1 and 0 and updates the label to match. Before that the
                // state is unknown, so the detail is reloaded and getDetailSuccess sets it.
                if (isAttention == null) {
                    mPresenter.getDetail(mDetailId);
                } else if (isAttention == 1) {
                    isAttention = 0;
                    tvFocus.setText("关注ta");
                } else {
                    isAttention = 1;
                    tvFocus.setText("已关注");
                }
            }

            @Override
            public void getPing(List<HomeConsultPingBean.DataBean> lists) {
                // Shows at most three reviews, for example the first 3 of 5; the full list is
                // reached through tv_ping_more. subList is a view backed by the list the presenter
                // passed in.
                if (lists.size() > 3) {
                    lists = lists.subList(0, 3);
                }

                // Scrolling is turned off on this list's own layout manager. Each getPing reply
                // builds a new layout manager and a new adapter rather than reusing the old ones.
                rvListPing.setLayoutManager(new LinearLayoutManager(mActivity) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                HomeConsultPingAdapter pingAdapter = new HomeConsultPingAdapter(mActivity);
                rvListPing.setAdapter(pingAdapter);
                pingAdapter.setNewInstance(lists);
                pingAdapter.setOnItemClickListener((adapter, view, position) -> {

                });
            }

            @Override
            public void getExplain(String content) {
                // String concatenation turns a null content into the text "null" instead of
                // throwing.
                tvExplain.setText("" + content);
            }

            @Override
            public void getOrderMenu(List<HomeConsultOrderMenuBean> mData) {
                // Closes a menu left open from an earlier reply so that only one menu is on screen
                // at a time.
                if (mMenuPopWindow != null) {
                    mMenuPopWindow.dismiss();
                }

                mMenuPopWindow = new HomeConsultOrderMenuPopWindow(mActivity, mData);
                mMenuPopWindow.showAtLocation(viewTop, Gravity.BOTTOM, 0, 0);
                // Picking an item closes the menu and sends that item's id and price to
                // getOrderMenuPay; a success then opens the payment screen below.
                mMenuPopWindow.setMyOnClick(bean -> {
                    mMenuPopWindow.dismiss();
                    mPresenter.getOrderMenuPay(bean.getId(), bean.getPrice());
                });
            }

            @Override
            public void getOrderMenuPaySuccess(String ordermark, String price) {
                // The server's order mark travels as "index" together with the price, both as
                // strings, to HomeConsultOrderPayActivity.
                Bundle bundle = new Bundle();
                bundle.putString("index", ordermark);
                bundle.putString("price", price);
                AppApplication.openActivity(mActivity, HomeConsultOrderPayActivity.class, bundle);
            }
        });
        // The three requests are sent without waiting for one another, so their callbacks can
        // arrive in any order.
        mPresenter.getDetail(mDetailId);
        mPresenter.getPing(mDetailId, 1);
        mPresenter.getExplain(69);
    }

    /**
     * An Integer rather than an int, so null can mean that no detail has loaded yet;
     * getFocusSuccess handles that case by reloading.
     */
    private Integer isAttention;    //是否关注        1是 0否
    private String mDetailId;
    /**
     * Starts false, so the first tap on tv_detail_open shows llDetailAll; each later tap flips it
     * again.
     */
    private boolean isDetailOpen;    //详情开关
    private HomeConsultDetailPresenter mPresenter;
    private HomeConsultOrderMenuPopWindow mMenuPopWindow;
    private HomeConsultOrderConfirmPopWindow mConfirmPopWindow;

    @OnClick({R.id.iv_return, R.id.iv_share, R.id.tv_order, R.id.tv_focus, R.id.tv_detail_open, R.id.tv_ping_more, R.id.tv_voice_forward})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_share:
                // Uses the launcher icon, decoded once per tap, as the thumbnail for both share
                // choices.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                HomeArticleSharePopWindow sharePopWindow = new HomeArticleSharePopWindow(mActivity);
                sharePopWindow.showAtLocation(viewTop, Gravity.BOTTOM, 0, 0);
                sharePopWindow.setMyOnClick(shareType -> {
                    // shareType 1 passes 0 and shareType 2 passes 1 as the last argument of
                    // shareUrl; for any other type the popup is only dismissed. Both links carry
                    // the invite_code of the userInfo field this class inherits.
                    if (shareType == 1) {
                        WeChatShareUtils.getInstance(mActivity)
                                .shareUrl("https://app.consult-share.example/h5/#/?user_type=0&invite_code=" + userInfo.invite_code, "邀您一起咨询", bitmap, "一起来下载吧", 0);
                    } else if (shareType == 2) {
                        WeChatShareUtils.getInstance(mActivity)
                                .shareUrl("https://app.consult-share.example/h5/#/?user_type=0&invite_code=" + userInfo.invite_code, "邀您一起咨询", bitmap, "一起来下载吧", 1);
                    }
                    sharePopWindow.dismiss();
                });
                break;
            case R.id.tv_order:
                // Disabled at once so a fast second tap cannot open the confirm screen twice;
                // onResume and mError enable it again.
                tvOrder.setClickable(false);
                Bundle bundle = new Bundle();
                // Concatenation makes a null id travel as the text "null"; checkType 1 and
                // orderType 3 are passed to the confirm activity unchanged.
                bundle.putString("index", mDetailId + "");
                bundle.putInt("checkType", 1);
                bundle.putInt("orderType", 3);
                AppApplication.openActivity(mActivity, HomeListenOrderConfirmActivity.class, bundle);
                break;
            case R.id.tv_focus:
                // Sends only the request; the label and isAttention change in getFocusSuccess once
                // the server replies.
                mPresenter.getFocus(mDetailId);
                break;
            case R.id.tv_detail_open:
                if (isDetailOpen) {
                    isDetailOpen = false;
                    llDetailAll.setVisibility(View.GONE);
                    tvDetailOpen.setText("全部资料");
                    tvDetailOpen.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_open_off, 0, 0, 0);
                } else {
                    isDetailOpen = true;
                    llDetailAll.setVisibility(View.VISIBLE);
                    tvDetailOpen.setText("收起");
                    tvDetailOpen.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_open_on, 0, 0, 0);
                }
                break;
            case R.id.tv_ping_more:
                // Reuses the bundle variable declared in the tv_order case, since both cases share
                // the scope of the switch, but assigns it a new Bundle.
                bundle = new Bundle();
                bundle.putString("index", mDetailId + "");
                AppApplication.openActivity(mActivity, HomeConsultPingActivity.class, bundle);
                break;
        }
    }


    /**
     * 初始化详情数据
     *
     * @param detailBean
     */
    private void initDetail(HomeConsultDetailBean detailBean) {
        // Fills every section from detailBean.getInfo(). It is called for each getDetail reply,
        // including the reload after a follow made before any detail loaded.
        ImageLoaderUtils.displayHeader(mActivity, ivHeader, detailBean.getInfo().getHead_img());
        tvOrderNumber.setText("" + detailBean.getInfo().getTotal_order_number());

        // The text must contain "年" followed later by "个月", or substring throws. For example
        // "3年3个月" gives year "3" and month "3".
        String time = detailBean.getInfo().getEmployment_time();    //3年3个月
        String year = time.substring(0, time.indexOf("年"));    //3
        String month = time.substring(time.indexOf("年") + 1, time.indexOf("个月"));    //3

        tvTimeYear.setText("" + year);
        tvTimeMonth.setText("" + month);

        tvUserName.setText("" + detailBean.getInfo().getUser_nickname());
        tvAddress.setText("" + detailBean.getInfo().getAddress());
        // Comparing the value as a string makes 1 and "1" both show the internship tag; anything
        // else hides it.
        if ("1".equals("" + detailBean.getInfo().getIs_internship())) {
            tvInternship.setVisibility(View.VISIBLE);
        } else {
            tvInternship.setVisibility(View.GONE);

        }
        // A status other than 0, 1 or 2 matches no branch and leaves the text, colour and icon as
        // they were.
        if (detailBean.getInfo().getOn_line_status() == 0) {  //咨询师状态 （0:不在线,1在线,2服务中）
            tvOnline.setText("不在线");
            tvOnline.setTextColor(getResources().getColor(R.color.color_gray_CCD2D2));
            ivOnline.setImageResource(R.mipmap.icon_online_off);
        } else if (detailBean.getInfo().getOn_line_status() == 1) {
            tvOnline.setText("在线");
            tvOnline.setTextColor(getResources().getColor(R.color.color_green_3FAEA7));
            ivOnline.setImageResource(R.mipmap.icon_online_on);
        } else if (detailBean.getInfo().getOn_line_status() == 2) {
            tvOnline.setText("服务中");
            tvOnline.setTextColor(getResources().getColor(R.color.color_green_3FAEA7));
            ivOnline.setImageResource(R.mipmap.icon_online_on);
        }

        //拼接认证
        List<String> certificationList = detailBean.getInfo().getCounselor_certification();
        // Joins with "丨" and puts no separator after the last item, for example ["A","B","C"]
        // gives "A丨B丨C"; an empty list gives an empty text.
        String certifications = "";
        for (int i = 0; i < certificationList.size(); i++) {
            if (i == certificationList.size() - 1) {
                certifications += certificationList.get(i);

            } else {
                certifications += certificationList.get(i) + "丨";
            }
        }
        tvDomain.setText("" + certifications);
        tvSign.setText("" + detailBean.getInfo().getIdiograph());
        tvResume.setText("" + detailBean.getInfo().getIndividual_resume());

        // Hidden when the list is null or empty, so no empty label row is shown.
        if (detailBean.getInfo().getAdept_therapy() != null && detailBean.getInfo().getAdept_therapy().size() > 0) {
            labelsTreat.setVisibility(View.VISIBLE);
            labelsTreat.setLabels(detailBean.getInfo().getAdept_therapy());
        } else {
            labelsTreat.setVisibility(View.GONE);
        }


        rvListDomain.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Like the trained-record list below, this list gets a new non-scrolling layout manager
        // and a new adapter on every detail load.
        HomeConsultDomainAdapter domainAdapter = new HomeConsultDomainAdapter(mActivity);
        rvListDomain.setAdapter(domainAdapter);
        domainAdapter.setNewInstance(detailBean.getInfo().getDomain_list2());

        rvListTrainedRecord.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        HomeConsultTrainedRecordAdapter trainedRecordAdapter = new HomeConsultTrainedRecordAdapter(mActivity);
        rvListTrainedRecord.setAdapter(trainedRecordAdapter);
        trainedRecordAdapter.setNewInstance(detailBean.getInfo().getCounselor_cultivate());

        //价格
        List<HomeConsultDetailBean.PriceListBean> priceList = detailBean.getPriceList();
        // Only prices of type 1 are shown. If several have type 1, the last one wins; if none do,
        // the text is left unchanged. intValue drops any fraction before formatting, so a price of
        // 99.5 is shown from 99.
        for (int i = 0; i < priceList.size(); i++) {
            HomeConsultDetailBean.PriceListBean priceBean = priceList.get(i);

            if (priceBean.getType() == 1) {
                tvVoicePricePre.setText("¥" + PriceUtils.formatPrice(priceBean.getPrice().intValue()) + "/30分钟");
            }
        }
    }

}
