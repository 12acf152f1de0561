/*
 * Shows the confirm-order screen for a consultation. The consultant id, consult type, order type
 * and optional time slot come from the launching Intent. HomeConsultOrderPresenter fetches the
 * consultant detail, and its callback fills the header and the price views. The patient info and
 * question come from the first entry of lists saved through SpUtil, and are replaced and saved
 * again when the two picker screens return results. The fields mDetailId, consultType, orderType,
 * checkTimeBean, mUserDataId and mQuestionsID are all passed to getOrderConsult when the order row
 * is tapped, and a successful order opens the payment screen.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultTimeBean;
import com.ixvera.YunShangConsulting.ui.home.bean.OrderQuestionsBean;
import com.ixvera.YunShangConsulting.ui.home.bean.OrderUserInfoBean;
import com.ixvera.YunShangConsulting.ui.home.popwindow.HomeServicePopWindow;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomeConsultOrderPresenter;
import com.donkingliang.labels.LabelsView;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.LogPlus;
import com.example.framwork.utils.PriceUtils;
import com.example.framwork.utils.SpUtil;
import com.example.framwork.utils.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeConsultOrderConfirmActivity extends BaseActivity {


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_practice_year)
    TextView tvPracticeYear;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.labels_history)
    LabelsView labelsHistory;
    @BindView(R.id.ll_order_place)
    LinearLayout llOrderPlace;
    @BindView(R.id.tv_consult_type)
    TextView tvConsultType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_emergency)
    TextView tvUserEmergency;
    @BindView(R.id.tv_consult_title)
    TextView tvConsultTitle;
    @BindView(R.id.tv_consult_info)
    TextView tvConsultInfo;
    @BindView(R.id.box_explain)
    CheckBox boxExplain;
    @BindView(R.id.tv_price_all2)
    TextView tvPriceAll2;
    @BindView(R.id.view_top)
    View viewTop;

    private HomeConsultOrderPresenter mPresenter;
    private String mDetailId;
    /**
     * Defaults to 0 when the extra is missing; then no branch in getDetailSuccess sets the type
     * label or the prices.
     */
    private int consultType;//1语音，2视频，3面对面
    /**
     * Read from the Intent and passed unchanged to getOrderConsult; this screen never branches on
     * it.
     */
    private int orderType;
    /**
     * Null means no slot was chosen, and it is still passed as null to getOrderConsult.
     */
    private HomeConsultTimeBean.ForenoonTimeBean checkTimeBean;
    /**
     * Starts from the saved list in initViewsAndEvents and is overwritten by the user-info picker
     * result; it stays null if neither supplies one.
     */
    private String mUserDataId;//资料ID
    /**
     * Filled the same way as mUserDataId, from the saved question list or the question picker
     * result.
     */
    private String mQuestionsID;//问题id

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_consult_order_confirm;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Sizes the spacer view to the status bar height so the title bar sits below the status
        // bar.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);

        tvTitle.setText("确认订单");
        // The same id is sent to getDetail and later to getOrderConsult, so both requests refer to
        // the same consultant.
        mDetailId = getIntent().getStringExtra("index");
        consultType = getIntent().getIntExtra("checkType", 0);
        orderType = getIntent().getIntExtra("orderType", 0);
        checkTimeBean = (HomeConsultTimeBean.ForenoonTimeBean) getIntent().getSerializableExtra("checkTimeBean");
        // With no slot, the row shows a note that the time will be agreed with the consultant
        // after ordering.
        if (checkTimeBean == null) {
            tvTime.setText("暂不选择时间，下单后与咨询师协商时间");
        } else {
            tvTime.setText(checkTimeBean.getDate() + "");
        }
        // Detail, explanation text and order results arrive only through these callbacks, after
        // the requests issued below and from onClick.
        mPresenter = new HomeConsultOrderPresenter(mActivity, new HomeConsultOrderPresenter.IMerchantListView() {
            @Override
            public void getDetailSuccess(HomeConsultDetailBean detailBean) {

                // Wrapping initDetail means a missing or malformed info block only skips the
                // header fields, while the type label and prices below are still set; for example,
                // a null certification list throws inside the loop and is only logged.
                try {
                    initDetail(detailBean.getInfo());
                } catch (Exception e) {

                    LogPlus.e(e);
                }

                // consultType selects the priceList entry: 1 reads index 0, 2 reads index 1, 3
                // reads index 2, so the list must keep that order. A shorter list throws, the
                // exception is caught and logged, and the price views keep their old text.
                if (consultType == 1) {
                    tvConsultType.setText("语音咨询");
                    tvConsultType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_voice_green, 0, 0, 0);
                    try {
                        // intValue drops any fraction before formatting, so 99.5 is formatted from
                        // 99. tvPriceAll gets no currency sign, and this exact text is what
                        // getOrderSuccess forwards as the price.
                        tvPriceAll.setText("" + PriceUtils.formatPrice(detailBean.getPriceList().get(0).getPrice().intValue()));
                        tvPriceAll2.setText("¥" + PriceUtils.formatPrice(detailBean.getPriceList().get(0).getPrice().intValue()));

                    } catch (Exception e) {

                        LogPlus.e(e);
                    }
                } else if (consultType == 2) {
                    tvConsultType.setText("视频咨询");
                    tvConsultType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_video_green, 0, 0, 0);
                    try {
                        tvPriceAll.setText("" + PriceUtils.formatPrice(detailBean.getPriceList().get(1).getPrice().intValue()));
                        tvPriceAll2.setText("¥" + PriceUtils.formatPrice(detailBean.getPriceList().get(1).getPrice().intValue()));

                    } catch (Exception e) {

                        LogPlus.e(e);
                    }
                } else if (consultType == 3) {
                    tvConsultType.setText("面对面咨询");
                    tvConsultType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_face_green, 0, 0, 0);
                    try {
                        tvPriceAll.setText("" + PriceUtils.formatPrice(detailBean.getPriceList().get(2).getPrice().intValue()));
                        tvPriceAll2.setText("¥" + PriceUtils.formatPrice(detailBean.getPriceList().get(2).getPrice().intValue()));

                    } catch (Exception e) {

                        LogPlus.e(e);
                    }
                }


            }

            @Override
            public void getExplain(int type, String explain) {
                // 68 and 69 are the codes sent from tv_explain1 and tv_explain2, and they choose
                // the popup title (service agreement or booking notice); any other code shows
                // nothing.
                if (type == 68) {
                    new HomeServicePopWindow(mActivity, "服务协议", explain).showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
                } else if (type == 69) {
                    new HomeServicePopWindow(mActivity, "预约须知", explain).showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);

                }
            }


            @Override
            public void getOrderSuccess(String returnData) {
                // The string returned by the order request goes under "index", together with the
                // displayed total, to HomeConsultOrderPayActivity.
                Bundle bundle = new Bundle();
                bundle.putString("index", returnData);
                bundle.putString("price", tvPriceAll.getText().toString());
                AppApplication.openActivity(mActivity, HomeConsultOrderPayActivity.class, bundle);

            }


            @Override
            public void mError(int code, BaseResponseBean baseBean, Exception e, String msg) {

            }
        });
        mPresenter.getDetail(mDetailId);
        ArrayList<OrderUserInfoBean> orderUserInfoBeans = SpUtil.getList("OrderUserInfoBean");
        LogPlus.e(orderUserInfoBeans);
        // Only index 0 is used, which matches onActivityResult always saving a one-element list
        // under this key.
        if (orderUserInfoBeans != null && orderUserInfoBeans.size() > 0) {
            OrderUserInfoBean bean = orderUserInfoBeans.get(0);
            // Sex "1" shows male and any other value, including null, shows female; the age is
            // followed by the years-old suffix.
            tvUserInfo.setText("" + bean.getUserName() + "   " + bean.getUserAge() + "周岁   " + ("1".equals(bean.getUserSex()) ? "男" : "女"));
            tvUserPhone.setText("" + bean.getUserPhone());
            tvUserEmergency.setText(bean.getEmergencyName() + "   " + bean.getEmergencyPhone() + "   " + bean.getEmergencyRelation());
            mUserDataId = bean.getUserDataId();
            LogPlus.e(mUserDataId);
        }
        ArrayList<OrderQuestionsBean> orderQuestionsBeans = SpUtil.getList("OrderQuestionsBean");
        if (orderQuestionsBeans != null && orderQuestionsBeans.size() > 0) {
            OrderQuestionsBean bean = orderQuestionsBeans.get(0);
            tvConsultTitle.setText(bean.getTitle());
            tvConsultInfo.setText(bean.getContent());
            mQuestionsID = bean.getQuestionsID();
            LogPlus.e(mQuestionsID);

        }
    }

    /**
     * Fills the consultant header from info. It is called only from getDetailSuccess, whose catch
     * absorbs anything thrown here, such as a null info or a null minimum price.
     */
    private void initDetail(HomeConsultDetailBean.InfoBean info) {
        ImageLoaderUtils.displayHeader(mActivity, ivHeader, info.getHead_img() + "");
        tvUserName.setText(info.getUser_nickname() + "");
        tvAddress.setText(info.getAddress() + "");
        tvPracticeYear.setText("从业" + info.getEmployment_time());
        tvPersonNum.setText(info.getTotal_order_number() + "人次咨询");
        // intValue truncates here too, so the shown minimum never includes cents.
        tvPrice.setText(PriceUtils.formatPrice(info.getMin_price().intValue()) + "");
        List<String> counselor_certification = info.getCounselor_certification();
        String certifications = "";
        // Joins the certifications with 丨 and leaves no trailing separator: ["A","B","C"] gives
        // "A丨B丨C", one item gives just that item, and an empty list gives an empty string.
        for (int i = 0; i < counselor_certification.size(); i++) {
            if (i == counselor_certification.size() - 1) {
                certifications += counselor_certification.get(i);
            } else {
                certifications += counselor_certification.get(i) + "丨";
            }
        }
        tvCertification.setText(certifications + "");
        // The label view is hidden when the domain list is null or empty, so no empty label row
        // takes space.
        if (info.getDomain_list() != null && info.getDomain_list().size() > 0) {
            labelsHistory.setVisibility(View.VISIBLE);
            labelsHistory.setLabels(info.getDomain_list());
        } else {
            labelsHistory.setVisibility(View.GONE);

        }
    }

    /**
     * One handler for the six clickable views that the binding class wires up.
     */
    @OnClick({R.id.iv_return, R.id.ll_order_place, R.id.tv_explain1, R.id.tv_explain2, R.id.ll_user_info, R.id.ll_consult_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_order_place:
                // The order request is sent only while the agreement box is checked; otherwise a
                // toast asks the user to accept both documents.
                if (!boxExplain.isChecked()) {
                    toast("请同意《服务协议》与《预约须知》");
                    return;
                }
                // mUserDataId and mQuestionsID may still be null here if nothing was saved or
                // picked, and they are passed as they are.
                mPresenter.getOrderConsult(orderType, checkTimeBean, consultType, mDetailId, mUserDataId, mQuestionsID);
                break;
            case R.id.tv_explain1:
                mPresenter.getExplain(68);
                break;
            case R.id.tv_explain2:
                mPresenter.getExplain(69);
                break;
            case R.id.ll_user_info:
                // Request codes 101 and 201 pair with the result codes 102 and 202 checked in
                // onActivityResult.
                startActivityFromChild(this, new Intent(mActivity, HomeConsultOrderConfirmUserInfoActivity.class), 101);
                break;
            case R.id.ll_consult_detail:
                startActivityFromChild(this, new Intent(mActivity, HomeConsultOrderConfirmConsultQuestionsActivity.class), 201);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == 102) {
                String userName = data.getStringExtra("userName");
                String userAge = data.getStringExtra("userAge");
                String userSex = data.getStringExtra("userSex");
                String userPhone = data.getStringExtra("userPhone");
                String userCode = data.getStringExtra("userCode");
                String emergencyName = data.getStringExtra("emergencyName");
                String emergencyPhone = data.getStringExtra("emergencyPhone");
                String emergencyRelation = data.getStringExtra("emergencyRelation");
                mUserDataId = data.getStringExtra("userDataId");
                LogPlus.e(mUserDataId);

                OrderUserInfoBean orderUserInfoBean = new OrderUserInfoBean();
                orderUserInfoBean.setUserName(userName);
                orderUserInfoBean.setUserAge(userAge);
                orderUserInfoBean.setUserSex(userSex);
                orderUserInfoBean.setUserPhone(userPhone);
                orderUserInfoBean.setUserCode(userCode);
                orderUserInfoBean.setEmergencyName(emergencyName);
                orderUserInfoBean.setEmergencyPhone(emergencyPhone);
                orderUserInfoBean.setEmergencyRelation(emergencyRelation);
                orderUserInfoBean.setUserDataId(mUserDataId);
                ArrayList<OrderUserInfoBean> orderUserInfoBeans = new ArrayList<>();
                orderUserInfoBeans.add(orderUserInfoBean);
                // Replaces the saved list, so only the newest entry is kept.
                SpUtil.putList("OrderUserInfoBean", orderUserInfoBeans);
                tvUserInfo.setText("" + orderUserInfoBean.getUserName() + "   " + orderUserInfoBean.getUserAge() + "周岁   " + ("1".equals(orderUserInfoBean.getUserSex()) ? "男" : "女"));
                tvUserPhone.setText("" + orderUserInfoBean.getUserPhone());
                tvUserEmergency.setText(orderUserInfoBean.getEmergencyName() + "   " + orderUserInfoBean.getEmergencyPhone() + "   " + orderUserInfoBean.getEmergencyRelation());


            }
        } else if (requestCode == 201) {
            if (resultCode == 202) {
                String title = data.getStringExtra("title");
                String content = data.getStringExtra("content");
                // The new question id replaces any value restored at startup and is what the next
                // order request sends.
                mQuestionsID = data.getStringExtra("questionsID");
                LogPlus.e(mUserDataId);
                OrderQuestionsBean orderQuestionsBean = new OrderQuestionsBean();
                orderQuestionsBean.setTitle(title);
                orderQuestionsBean.setContent(content);
                orderQuestionsBean.setQuestionsID(mQuestionsID);
                ArrayList<OrderQuestionsBean> orderQuestionsBeans = new ArrayList<>();
                orderQuestionsBeans.add(orderQuestionsBean);
                // Saved under the same key that initViewsAndEvents reads, so the next visit shows
                // this question.
                SpUtil.putList("OrderQuestionsBean", orderQuestionsBeans);
                tvConsultTitle.setText(orderQuestionsBean.getTitle());
                tvConsultInfo.setText(orderQuestionsBean.getContent());


            }
        }
    }
}
