/*
 * Shows the order confirmation screen for a listening consultation and submits the order once the
 * user has agreed to the terms. Launch extras choose the consultant detail to load, whether to
 * show a price, and the order type. Two presenter requests fill the screen through callbacks: one
 * loads the consultant detail and price, the other loads the service forms. Contact details come
 * from a list saved in SpUtil, or from the user info screen, which replaces that list. Placing the
 * order sends the chosen service form, detail id and contact id, and a successful reply opens the
 * payment screen.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.home.adapter.HomeSearchTypeAdapter;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;
import com.ixvera.YunShangConsulting.ui.home.bean.OrderUserInfoBean;
import com.ixvera.YunShangConsulting.ui.home.popwindow.HomeServicePopWindow;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomeConsultOrderPresenter;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsClassBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.donkingliang.labels.LabelsView;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.LogPlus;
import com.example.framwork.utils.PriceUtils;
import com.example.framwork.utils.SpUtil;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单确认--听众
 */
public class HomeListenOrderConfirmActivity extends BaseActivity {

    @BindView(R.id.view_top)
    View viewTop;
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
    @BindView(R.id.box_explain)
    CheckBox boxExplain;
    @BindView(R.id.tv_price_all2)
    TextView tvPriceAll2;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Read from the "index" extra, used both to load the consultant detail and as the target of
     * the order request.
     */
    private String mDetailId;
    private HomeConsultOrderPresenter mPresenter;
    private String mStyleType;//服务形式id
    /**
     * Read from the "checkType" extra; only the value 1 makes the detail callback fill the two
     * total price views.
     */
    private int consultType;
    private String mQuestionsID;//问题id
    /**
     * Read from the "orderType" extra (0 when absent) and passed unchanged to the order request.
     */
    private int orderType = 0;
    /**
     * Stays null if no saved contact exists and the user info screen has not returned a result,
     * and is sent as is in that case.
     */
    private String mUserDataId;//用户信息id

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_listen_order_confirm;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    /**
     * The extras are read before the presenter requests start because the detail callback checks
     * consultType when it runs.
     */
    @Override
    protected void initViewsAndEvents() {
        // Makes the top spacer as tall as the status bar so the title row sits below it.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        tvTitle.setText("确认订单");

        mDetailId = getIntent().getStringExtra("index");
        consultType = getIntent().getIntExtra("checkType", 0);
        orderType = getIntent().getIntExtra("orderType", 0);
        tvTime.setText("30分钟");

        // The presenter reports each result through this listener, so every screen update after a
        // request happens in these callbacks.
        mPresenter = new HomeConsultOrderPresenter(mActivity, new HomeConsultOrderPresenter.IMerchantListView() {
            @Override
            public void getDetailSuccess(HomeConsultDetailBean homeConsultDetailBean) {
                // A failure while filling the consultant header is only logged, so the price step
                // below still runs.
                try {
                    initDetail(homeConsultDetailBean.getInfo());
                } catch (Exception e) {
                    LogPlus.e(e);
                }

                if (consultType == 1) {
                    try {
                        // Uses only the first price list entry, and intValue drops any fraction
                        // before formatting, so a price of 99.5 is formatted from 99; an empty
                        // list throws and is logged.
                        tvPriceAll.setText(PriceUtils.formatPrice(homeConsultDetailBean.getPriceList().get(0).getPrice().intValue()) + "");
                        tvPriceAll2.setText("¥" + PriceUtils.formatPrice(homeConsultDetailBean.getPriceList().get(0).getPrice().intValue()));
                    } catch (Exception e) {
                        LogPlus.e(e);
                    }
                }
            }

            @Override
            public void getExplain(int type, String value) {
                if (type == 68) { //68:服务协议
                    HomeServicePopWindow window = new HomeServicePopWindow(mActivity, "服务协议", value);
                    window.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
                } else if (type == 69) { //69:预约须知
                    HomeServicePopWindow window = new HomeServicePopWindow(mActivity, "预约须知", value);
                    window.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
                }
            }

            @Override
            public void getOrderSuccess(String orderID) {
                // Passes the new order id and the total exactly as shown in tvPriceAll; when
                // consultType is not 1 that text was never set by this class.
                Bundle bundle = new Bundle();
                bundle.putString("index", orderID);
                bundle.putString("price", tvPriceAll.getText().toString());
                AppApplication.openActivity(mActivity, HomeConsultOrderPayActivity.class, bundle);
            }

            @Override
            public void getRecommendTypeSuccess(List<SnsClassBean> styleTypes) {
                initStyleType(styleTypes);
            }

            @Override
            public void mError(int code, BaseResponseBean data, Exception e, String message) {

            }
        });
        // The two requests do not depend on each other, and each updates its own part of the
        // screen.
        mPresenter.getDetail(mDetailId);
        mPresenter.getRecommendType(1);

        // Restores the last contact entered on the user info screen; only the first saved entry is
        // used.
        ArrayList<OrderUserInfoBean> orderUserInfoBeans = SpUtil.getList("OrderUserInfoBean");
        LogPlus.e(orderUserInfoBeans);
        if (orderUserInfoBeans != null && orderUserInfoBeans.size() > 0) {
            OrderUserInfoBean beanData = orderUserInfoBeans.get(0);
            // A sex value of "1" shows 男, and any other value, null included, shows 女.
            tvUserInfo.setText(beanData.getUserName() + "   " + beanData.getUserAge() + "周岁   " + ("1".equals(beanData.getUserSex()) ? "男" : "女"));
            tvUserPhone.setText(beanData.getUserPhone() + "");
            tvUserEmergency.setText(beanData.getEmergencyName() + "   " + beanData.getEmergencyPhone() + "   " + beanData.getEmergencyRelation());
            mUserDataId = beanData.getUserDataId();
            LogPlus.e(mUserDataId);
        }

    }

    /**
     * Fills the consultant header from the detail info; a null certification list throws here, and
     * the caller's try block catches it.
     */
    private void initDetail(HomeConsultDetailBean.InfoBean data) {
        ImageLoaderUtils.displayHeader(mActivity, ivHeader, data.getHead_img() + "");  //用户头像
        tvUserName.setText(data.getUser_nickname() + "");
        tvAddress.setText(data.getAddress() + "");
        tvPracticeYear.setText("从业" + data.getEmployment_time());
        tvPersonNum.setText(data.getTotal_order_number() + "人次咨询");
        tvPrice.setText(data.getMin_price() + "");

        // Joins certifications with 丨 and no separator after the last one, so ["A", "B", "C"]
        // becomes "A丨B丨C".
        List<String> certificationList = data.getCounselor_certification();
        String certifications = "";
        for (int i = 0; i < certificationList.size(); i++) {
            if (i == certificationList.size() - 1) {
                certifications = certifications + certificationList.get(i);
            } else {
                certifications = certifications + certificationList.get(i) + "丨";
            }

        }
        // An empty list yields an empty string, which hides the certification row instead of
        // showing it blank.
        if (!StringUtils.isEmpty(certifications)) {
            tvCertification.setText(certifications + "");
        } else {
            tvCertification.setVisibility(View.GONE);
        }
        // Specialty labels show only when the domain list is non-null and non-empty; otherwise the
        // labels view is hidden.
        if (data.getDomain_list() != null && data.getDomain_list().size() > 0) {
            labelsHistory.setVisibility(View.VISIBLE);
            labelsHistory.setLabels(data.getDomain_list());
        } else {
            labelsHistory.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_return, R.id.ll_order_place, R.id.ll_user_info,R.id.tv_explain1, R.id.tv_explain2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_order_place:
                // The order request is sent only while the agreement box is ticked; otherwise a
                // toast asks the user to accept both documents.
                if (!boxExplain.isChecked()) {
                    toast("请同意《服务协议》与《预约须知》");
                    return;
                }
                // mStyleType is null until the service form list has loaded, and after that it
                // holds the id of the selected item.
                mPresenter.getOrderListen(orderType, mStyleType, mDetailId, mUserDataId);
                break;

            case R.id.ll_user_info:
                // Request code 101 is the one onActivityResult matches to read back the entered
                // contact.
                startActivityFromChild(this, new Intent(mActivity, HomeConsultOrderConfirmUserInfoActivity.class), 101);
                break;

            case R.id.tv_explain1:
                mPresenter.getExplain(68);
                break;
            case R.id.tv_explain2:
                mPresenter.getExplain(69);
                break;

        }
    }

    /**
     * Preselects the first service form and stores its id as the current choice, so an empty list
     * throws IndexOutOfBoundsException here.
     */
    private void initStyleType(List<SnsClassBean> styleTypes) {
        styleTypes.get(0).setCheck(true);
        mStyleType = styleTypes.get(0).getId();
        // Four columns with vertical scrolling turned off, so the grid does not scroll inside the
        // page.
        rvList.setLayoutManager(new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        final HomeSearchTypeAdapter typeAdapter = new HomeSearchTypeAdapter(mActivity, 3);
        rvList.setAdapter(typeAdapter);
        typeAdapter.setNewInstance(styleTypes);

        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single selection: every item is cleared, then only the tapped one is marked, and
                // its id replaces mStyleType.
                for (int i = 0; i < typeAdapter.getData().size(); i++) {
                    typeAdapter.getData().get(i).setCheck(false);
                }
                typeAdapter.getData().get(position).setCheck(true);
                typeAdapter.notifyDataSetChanged();
                mStyleType = typeAdapter.getData().get(position).getId();

            }
        });
    }

    /**
     * Applies a contact returned by the user info screen to the view, the saved list and
     * mUserDataId.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 102 for request 101 is applied; other results, such as going back
        // without saving, leave the current contact unchanged.
        if (requestCode == 101 && resultCode == 102) {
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

            OrderUserInfoBean bean = new OrderUserInfoBean();
            bean.setUserName(userName);
            bean.setUserAge(userAge);
            bean.setUserSex(userSex);
            bean.setUserPhone(userPhone);
            bean.setUserCode(userCode);
            bean.setEmergencyName(emergencyName);
            bean.setEmergencyPhone(emergencyPhone);
            bean.setEmergencyRelation(emergencyRelation);
            bean.setUserDataId(mUserDataId);
            // Overwrites the saved list with this single entry, so the next launch restores it at
            // startup.
            ArrayList<OrderUserInfoBean> beanList = new ArrayList<>();
            beanList.add(bean);
            SpUtil.putList("OrderUserInfoBean", beanList);

            // Uses the same text format as the startup restore, so both paths show the contact the
            // same way.
            tvUserInfo.setText(bean.getUserName() + "   " + bean.getUserAge() + "周岁   " + ("1".equals(bean.getUserSex()) ? "男" : "女"));
            tvUserPhone.setText(bean.getUserPhone() + "");
            tvUserEmergency.setText(bean.getEmergencyName() + "   " + bean.getEmergencyPhone() + "   " + bean.getEmergencyRelation());

        }
    }
}
