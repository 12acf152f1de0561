/*
 * Shows the submission result with support contacts. After setting up the title bar, it asks
 * HomePresenter for the service phone and WeChat, fills them in when the callback arrives, and
 * hides each row whose value is empty. Return taps close the screen, and the phone row dials the
 * shown number.
 */
package com.ixvera.YunShangConsulting.ui.login.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.home.presenter.HomePresenter;
import com.example.framwork.base.BaseGoto;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;

public class LoginAuthenticationNextSuccessActivity extends BaseActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;
    @BindView(R.id.tv_service_wechat)
    TextView tvServiceWechat;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login_authentication_next_success;
    }

    @Override
    protected void initViewsAndEvents() {
        // The top spacer takes the status bar's height so the title bar sits below it.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        tvTitle.setText("提交结果");
        // The back arrow is hidden, so its case in onClick cannot be reached by tapping it.
        ivReturn.setVisibility(View.GONE);
        // getServicePhone is called right after construction; the answer arrives later in the
        // callback below as a JSON string read by key.
        new HomePresenter(mActivity, new HomePresenter.IMerchantListView() {
            @Override
            public void getServicePhone(String json) {
                String phone = JSONUtils.getNoteJson(json, "serve_phone");
                String wechat = JSONUtils.getNoteJson(json, "serve_wechat");
                tvServicePhone.setText(phone + "");
                tvServiceWechat.setText(wechat + "");
                // An empty value hides the whole row, so ll_phone is not offered for dialing
                // without a number.
                if (StringUtils.isEmpty(phone)){
                    llPhone.setVisibility(View.GONE);
                }
                if (StringUtils.isEmpty(wechat)){
                    llWechat.setVisibility(View.GONE);
                }
            }

            @Override
            public void mError(int code, BaseResponseBean object, Exception e, String method) {
            }
        }).getServicePhone();
    }

    @OnClick({R.id.ll_phone, R.id.tv_return, R.id.iv_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
            case R.id.tv_return:
                finish();
                break;
            case R.id.ll_phone:
                // Dials whatever the phone text view holds, trimmed of surrounding spaces.
                BaseGoto.toDialMobile(mActivity, tvServicePhone.getText().toString().trim());
                break;
        }
    }


    @Override
    protected void getIntentData(Intent intent) {

    }
}
