/*
 * Shows one counselor's profile, picked by the "index" intent extra, and runs its two ordering
 * flows. initViewsAndEvents reads the id, builds a presenter with one anonymous callback object,
 * and fires the detail, time, review and explanation requests. Each answer arrives in its own
 * callback and fills part of the screen, with initDetail laying out the profile and prices. Taps
 * go through onClick: the order and order-menu buttons ask the presenter for data, and the answers
 * open bottom popups whose choices launch the confirm or pay screens. isAttention and isDetailOpen
 * are the only UI state kept between callbacks.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeConsultDomainAdapter;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeConsultPingAdapter;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeConsultTimeAdapter;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeConsultTrainedRecordAdapter;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultOrderMenuBean;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultPingBean;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultTimeBean;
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

public class HomeConsultDetailActivity extends BaseActivity {

    private HomeConsultDetailPresenter mPresenter;
    /**
     * Counselor id read from the "index" extra. It is passed to every presenter request and
     * forwarded as "index" to the confirm and review screens. It is null if the starter omitted
     * the extra.
     */
    private String mDetailId;

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_time_year)
    TextView tvTimeYear;
    @BindView(R.id.tv_time_month)
    TextView tvTimeMonth;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_domain)
    TextView tvDomain;
    @BindView(R.id.tv_internship)
    TextView tvInternship;
    @BindView(R.id.labels_domain)
    LabelsView labelsDomain;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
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
    @BindView(R.id.rv_list_time)
    RecyclerView rvListTime;
    @BindView(R.id.rv_list_ping)
    RecyclerView rvListPing;
    @BindView(R.id.tv_voice_price)
    TextView tvVoicePrice;
    @BindView(R.id.tv_voice_price_pre)
    TextView tvVoicePricePre;
    @BindView(R.id.tv_video_price)
    TextView tvVideoPrice;
    @BindView(R.id.tv_video_price_pre)
    TextView tvVideoPricePre;
    @BindView(R.id.tv_face_price)
    TextView tvFacePrice;
    @BindView(R.id.tv_face_price_pre)
    TextView tvFacePricePre;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_order_menu)
    TextView tvOrderMenu;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_voice_forward)
    TextView tvVoiceForward;
    @BindView(R.id.tv_ping_more)
    TextView tvPingMore;
    @BindView(R.id.tv_detail_open)
    TextView tvDetailOpen;
    @BindView(R.id.ll_detail_all)
    LinearLayout llDetailAll;

    /**
     * At most one confirm popup is kept. getCounselorTime dismisses the previous one before
     * building the next, and getOrderMenu does the same for the menu popup below.
     */
    private HomeConsultOrderConfirmPopWindow mConfirmPopWindow;
    private HomeConsultOrderMenuPopWindow mMenuPopWindow;

    private boolean isDetailOpen;   //是否展开   false

    private Integer isAttention;    //是否关注 1是  0否


    /**
     * Re-enables both order buttons on return from the order or pay screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tvOrder.setClickable(true);
        tvOrderMenu.setClickable(true);
    }

    @Override
    protected int getStatusBarColor() {
        // Goes with the spacer sizing in initViewsAndEvents, where viewTop takes the status bar's
        // height so the views below start under the transparent bar.
        return R.color.transparent;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_consult_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        // setFlags replaces the paint's flags rather than adding to them, so anti-aliasing is
        // passed again next to strike-through. These three labels show the crossed-out price and
        // the *_pre labels the plain one; initDetail fills both with the same text.
        tvVoicePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        tvVideoPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        tvFacePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        mDetailId = getIntent().getStringExtra("index");
        // Every server answer comes back through this one callback object, and each method touches
        // only its own views and fields.
        mPresenter = new HomeConsultDetailPresenter(mActivity, new HomeConsultDetailPresenter.IMerchantListView() {
            @Override
            public void mError(int code, BaseResponseBean bean, Exception e, String msg) {
                tvOrder.setClickable(true);
                tvOrderMenu.setClickable(true);
            }

            @Override
            public void getDetailSuccess(HomeConsultDetailBean bean) {
                // Stored before initDetail so the focus toggle has a starting value, and shown.
                isAttention = bean.getInfo().getIs_attention();
                tvFocus.setText(Integer.valueOf(1).equals(isAttention) ? "已关注" : "关注ta");
                initDetail(bean);
            }

            @Override
            public void getFocusSuccess(String msg) {
                // Flips local state only after the server confirms, so the label follows the
                // server. Before a detail has loaded the state is unknown, so the detail is
                // reloaded and getDetailSuccess sets it.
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
            public void getTime(List<HomeConsultTimeBean> list) {
                // Seven fixed columns. Vertical scrolling is turned off so the grid does not
                // scroll by itself.
                rvListTime.setLayoutManager(new GridLayoutManager(mActivity, 7){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // A fresh adapter is built for each answer. getCounselorTime does the same on this
                // RecyclerView, so whichever of the two answers arrives last decides what the grid
                // shows.
                HomeConsultTimeAdapter timeAdapter = new HomeConsultTimeAdapter(mActivity);
                rvListTime.setAdapter(timeAdapter);
                timeAdapter.setNewInstance(list);
            }

            @Override
            public void getCounselorTime(List<HomeConsultTimeBean> list) {
                // Only the tv_order tap starts this request, so only that button is re-enabled
                // here.
                tvOrder.setClickable(true);
                rvListTime.setLayoutManager(new GridLayoutManager(mActivity, 7){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                HomeConsultTimeAdapter timeAdapter = new HomeConsultTimeAdapter(mActivity);
                rvListTime.setAdapter(timeAdapter);
                timeAdapter.setNewInstance(list);

                // The old popup is dismissed before it is replaced, so a second answer does not
                // leave an earlier popup on screen.
                if (mConfirmPopWindow != null)
                    mConfirmPopWindow.dismiss();
                mConfirmPopWindow = new HomeConsultOrderConfirmPopWindow(mActivity, list);
                mConfirmPopWindow.showAtLocation(
                        viewTop, Gravity.BOTTOM, 0, 0);
                // Choosing a slot passes the counselor id, the chosen time bean and checkType to
                // the confirm screen. orderType is always 2 on this path.
                mConfirmPopWindow.setMyOnClick((timeBean,checkType) -> {
                    mConfirmPopWindow.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("index", ""+ mDetailId);
                    bundle.putSerializable("checkTimeBean", timeBean);
                    bundle.putInt("checkType", checkType);
                    bundle.putInt("orderType", 2);
                    AppApplication.openActivity(mActivity, HomeConsultOrderConfirmActivity.class, bundle);
                });
            }

            @Override
            public void getPing(List<HomeConsultPingBean.DataBean> list) {
                // At most the first three reviews are shown. Five items give indices 0 to 2, and
                // two items are shown as they are. subList returns a view backed by list, not a
                // copy.
                List<HomeConsultPingBean.DataBean> newList = list;
                if (list.size() > 3) {
                    newList = list.subList(0, 3);
                }
                rvListPing.setLayoutManager(new LinearLayoutManager(mActivity){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                HomeConsultPingAdapter pingAdapter = new HomeConsultPingAdapter(mActivity);
                rvListPing.setAdapter(pingAdapter);
                pingAdapter.setNewInstance(newList);
                pingAdapter.setOnItemClickListener((adapter, view, position) -> {

                });
            }

            @Override
            public void getExplain(String html) {
                // Concatenating with "" turns a null value into the text null instead of throwing.
                // The string is set as plain text, so any markup in it is not rendered.
                tvExplain.setText(""+html);
            }

            @Override
            public void getOrderMenu(List<HomeConsultOrderMenuBean> list) {
                // Re-enables the menu button that onClick disabled, then shows the choices.
                tvOrderMenu.setClickable(true);
                if (mMenuPopWindow != null)
                    mMenuPopWindow.dismiss();
                mMenuPopWindow = new HomeConsultOrderMenuPopWindow(mActivity, list);
                mMenuPopWindow.showAtLocation(
                        viewTop, Gravity.BOTTOM, 0, 0);
                // Picking a package dismisses the popup and asks the presenter to create the order
                // with that package's id and price. Success arrives in getOrderMenuPaySuccess.
                mMenuPopWindow.setMyOnClick(bean -> {
                    mMenuPopWindow.dismiss();
                    mPresenter.getOrderMenuPay(bean.getId(), bean.getPrice());
                });
            }

            @Override
            public void getOrderMenuPaySuccess(String orderId, String price) {
                // The pay screen gets the new order id under "index" and the price string as the
                // presenter returned it.
                Bundle bundle = new Bundle();
                bundle.putString("index", orderId);
                bundle.putString("price", price);
                AppApplication.openActivity(mActivity, HomeConsultOrderPayActivity.class, bundle);
            }
        });
        // The four requests are independent, and their callbacks can arrive in any order. Only
        // getDetailSuccess also sets isAttention, which the focus toggle relies on.
        mPresenter.getDetail(mDetailId);
        mPresenter.getTime(mDetailId);
        mPresenter.getPing(mDetailId, 1);
        // The explanation id is a fixed constant and does not depend on mDetailId.
        mPresenter.getExplain(69);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @OnClick({R.id.iv_return, R.id.iv_share, R.id.tv_ping_more, R.id.tv_order_menu, R.id.tv_order, R.id.tv_detail_open, R.id.tv_voice_forward, R.id.tv_video_forward,
            R.id.tv_face_forward, R.id.tv_focus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_share:
                // The launcher icon is decoded on each share tap and used as the thumbnail for
                // both share targets.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_launcher);
                HomeArticleSharePopWindow sharePopWindow = new HomeArticleSharePopWindow(mActivity);
                sharePopWindow.showAtLocation(
                        viewTop, Gravity.BOTTOM, 0, 0);
                // Popup ids 1 and 2 make the same share call, with 0 and 1 as the last argument.
                // Any other id just dismisses the popup.
                sharePopWindow.setMyOnClick((id) -> {
                    if (id == 1) {
                        WeChatShareUtils.getInstance(mActivity).shareUrl("https://app.consult.example/h5/#/?user_type=0&invite_code=" + userInfo.invite_code, "邀您一起咨询", bitmap,"一起来下载吧", 0);
                    } else if (id == 2) {
                        WeChatShareUtils.getInstance(mActivity).shareUrl("https://app.consult.example/h5/#/?user_type=0&invite_code=" + userInfo.invite_code, "邀您一起咨询", bitmap,"一起来下载吧", 1);
                    }
                    sharePopWindow.dismiss();
                });
                break;
            case R.id.tv_focus:
                // Only sends the request. The label and isAttention change in getFocusSuccess
                // after the server answers.
                mPresenter.getFocus(mDetailId);
                break;
            case R.id.tv_order:
                // Disabled until the time request answers, so repeated taps cannot open several
                // confirm popups; getCounselorTime, mError and onResume re-enable it.
                tvOrder.setClickable(false);
                mPresenter.getCounselorTime(mDetailId);
                break;
            case R.id.tv_order_menu:
                // Disabled while the menu request is pending; getOrderMenu, mError and onResume
                // re-enable it.
                tvOrderMenu.setClickable(false);
                mPresenter.getOrderMenu(mDetailId);
                break;
            case R.id.tv_ping_more:
                Bundle bundle = new Bundle();
                // Concatenating with "" keeps the extra a string, so a null id arrives as "null".
                bundle.putString("index", ""+mDetailId);
                AppApplication.openActivity(mActivity, HomeConsultPingActivity.class, bundle);
                break;
            case R.id.tv_detail_open:
                // isDetailOpen starts false, so the first tap shows llDetailAll and switches the
                // label and icon to the collapse form. The next tap reverses both.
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
            default:
                break;
        }
    }

    /**
     * Fills the profile from one detail response. It expects getInfo(), the certification list and
     * the price list to be non-null, and employment_time to hold both the year and the month
     * markers. The two label groups are hidden when their lists are null or empty.
     */
    private void initDetail(HomeConsultDetailBean detailBean) {
        ImageLoaderUtils.displayHeader(mActivity, ivHeader, detailBean.getInfo().getHead_img());
        tvOrderNumber.setText(""+detailBean.getInfo().getTotal_order_number());
        String employment_time = detailBean.getInfo().getEmployment_time();
        // Splits text such as "3年5个月": the part before 年 gives years "3", and the part between 年
        // and 个月 gives months "5". Both parts are kept as strings.
        String years = employment_time.substring(0, employment_time.indexOf("年"));
        String months = employment_time.substring(employment_time.indexOf("年") + 1,
                employment_time.indexOf("个月"));
        tvTimeYear.setText(""+ years);
        tvTimeMonth.setText(""+ months);
        tvUserName.setText(""+detailBean.getInfo().getUser_nickname());
        tvAddress.setText(""+detailBean.getInfo().getAddress());
        // The flag is compared in its text form with "1". A null flag becomes "null" and hides the
        // badge.
        if ("1".equals(""+detailBean.getInfo().getIs_internship())) {
            tvInternship.setVisibility(View.VISIBLE);
        } else {
            tvInternship.setVisibility(View.GONE);
        }

        List<String> certificationList = detailBean.getInfo().getCounselor_certification();
        String certifications = "";
        // Puts a separator between items but not after the last. ["A","B"] gives "A丨B", a single
        // item stands alone, and an empty list leaves the empty string.
        for (int i = 0; i < certificationList.size(); i++) {
            if (i == certificationList.size()-1) {
                certifications += certificationList.get(i);
            } else {
                certifications += certificationList.get(i) + "丨";
            }
        }
        tvDomain.setText(""+certifications);

        // A null or empty domain list hides the labels. The therapy labels below follow the same
        // rule.
        if (detailBean.getInfo().getDomain_list() != null  && detailBean.getInfo().getDomain_list().size() > 0) {
            labelsDomain.setVisibility(View.VISIBLE);
            labelsDomain.setLabels(detailBean.getInfo().getDomain_list());
        } else {
            labelsDomain.setVisibility(View.GONE);
        }

        //个性签名
        tvSign.setText(""+detailBean.getInfo().getIdiograph());


        //个人简历
        tvResume.setText(""+detailBean.getInfo().getIndividual_resume());


        if (detailBean.getInfo().getAdept_therapy() != null && detailBean.getInfo().getAdept_therapy().size() > 0) {
            labelsTreat.setVisibility(View.VISIBLE);
            labelsTreat.setLabels(detailBean.getInfo().getAdept_therapy());
        } else {
            labelsTreat.setVisibility(View.GONE);
        }

        //擅长领域等级
        rvListDomain.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        HomeConsultDomainAdapter domainAdapter = new HomeConsultDomainAdapter(mActivity);
        rvListDomain.setAdapter(domainAdapter);
        domainAdapter.setNewInstance(detailBean.getInfo().getDomain_list2());


        //培训经历
        rvListTrainedRecord.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        HomeConsultTrainedRecordAdapter trainedRecordAdapter = new HomeConsultTrainedRecordAdapter(mActivity);
        rvListTrainedRecord.setAdapter(trainedRecordAdapter);
        trainedRecordAdapter.setNewInstance(detailBean.getInfo().getCounselor_cultivate());

        //服务价格
        List<HomeConsultDetailBean.PriceListBean> priceList = detailBean.getPriceList();
        // Each entry fills the two labels for its type: 1 voice, 2 video, 3 face-to-face, as the
        // inline comments say. Other types are skipped, and a repeated type overwrites the earlier
        // text. Labels for a type missing from the list keep whatever they held before.
        for (int i = 0; i < priceList.size(); i++) {
            HomeConsultDetailBean.PriceListBean bean = priceList.get(i);
            if (bean.getType() == 1) {      //音频
                tvVoicePricePre.setText("¥"+ PriceUtils.formatPrice(bean.getPrice()) + "/50分钟");
                tvVoicePrice.setText("¥"+ PriceUtils.formatPrice(bean.getPrice()) + "/50分钟");
            } else if (bean.getType() == 2) {   //视频
                tvVideoPricePre.setText("¥"+ PriceUtils.formatPrice(bean.getPrice()) + "/50分钟");
                tvVideoPrice.setText("¥"+ PriceUtils.formatPrice(bean.getPrice()) + "/50分钟");
            } else if (bean.getType() == 3) {   //面谈
                tvFacePricePre.setText("¥"+ PriceUtils.formatPrice(bean.getPrice()) + "/50分钟");
                tvFacePrice.setText("¥"+ PriceUtils.formatPrice(bean.getPrice()) + "/50分钟");
            }
        }
    }
}
