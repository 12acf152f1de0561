/*
 * Takes the login code for an account and logs in as soon as six characters are entered. The
 * intent supplies the account and, optionally, a code; the code is set into the PasswordInputView
 * after the TextWatcher is attached, so it triggers the login at once. On LoginSuccess the user is
 * saved and signed into IM through TUILogin. An authenticated user then opens MainActivity;
 * otherwise the presenter's service status decides between a not-registered toast and
 * LoginAuthenticationActivity. A login error closes the screen.
 */
package com.ixvera.YunShangConsulting.ui.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.AccountManger;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.model.UserDataInfo;
import com.ixvera.YunShangConsulting.ui.MainActivity;
import com.ixvera.YunShangConsulting.ui.login.presenter.AccountPresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.LogPlus;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.TimerUtil;
import com.example.framwork.widget.PasswordInputView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;

/**
 * @Description:验证码
 */
public class LoginCodeActivity extends BaseActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.piv_view)
    PasswordInputView pivView;
    @BindView(R.id.tv_code)
    TextView tvCode;
    private AccountPresenter loginP;
    /**
     * Account from the "account" extra; every login attempt sends it together with the entered
     * code.
     */
    private String mAccount;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login_code;
    }

    @Override
    protected void initPUserInfo() {
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }


    /**
     * A transparent status bar lets viewTop, sized to the bar below, fill that area.
     */
    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initViewsAndEvents() {
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        // An optional code from "index"; it is applied only at the end of this method.
        String code = getIntent().getStringExtra("index");
        mAccount = getIntent().getStringExtra("account");
        loginP = new AccountPresenter(mActivity, new AccountPresenter.IMerchantListView() {

            @Override
            public void LoginSuccess(UserDataInfo data) {
                userInfo = data.userInfo;
                AccountManger.getInstance(mActivity).setUserInfo(userInfo);
                TUILogin.login(userInfo.getUser_id(), userInfo.userSig, new V2TIMCallback() {
                    @Override
                    public void onError(int errorCode, String errorInfo) {
                        LogPlus.e("imLogin errorCode = " + errorCode + ", errorInfo = " + errorInfo);
                        runOnUiThread(() -> {
                            ToastUtil.toastLongMessage(getString(R.string.failed_login_tip));
                            finish();
                            AppApplication.openActivity(mActivity, LoginActivity.class);
                        });
                    }

                    @Override
                    public void onSuccess() {
                        LogPlus.e("imLogin onSuccess = ");
                        // A user whose authentication_status is not "1", or is empty, is not let
                        // in directly; the status request is answered in getServiceStatus below.
                        if (StringUtils.isEmpty(userInfo.authentication_status) || !"1".equals(userInfo.authentication_status)) {
                            loginP.getServiceStatus();
                        } else {
                            AppApplication.openActivity(mActivity, MainActivity.class);
                            finish();
                        }
                    }
                });
            }

            @Override
            public void LoginError(int code, BaseResponseBean data, Exception e, String msg) {
                // Any login error just closes this screen.
                finish();
            }

            @Override
            public void getServiceStatus(String data) {
                // "1" keeps the user here with a toast saying the account is not registered yet;
                // any other value, null included, opens LoginAuthenticationActivity and closes
                // this screen.
                if ("1".equals(data)) {
                    ToastUtil.toastShortMessage("此账号暂未注册，请使用已注册账号进行登录");
                } else {
                    AppApplication.openActivity(mActivity, LoginAuthenticationActivity.class);
                    finish();
                }
            }
        });
        // The countdown on tvCode starts as soon as the screen opens.
        new TimerUtil(tvCode).timers();
        pivView.getText();
        pivView.addTextChangedListener(new TextWatcher() {//对密码的监听
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogPlus.e("    " + s);
                // When start equals before, the cursor moves to the end of the text; for example,
                // setText("123456") on an empty view reports start 0 and before 0, so the
                // selection goes to 6.
                if (start == before) {//光标重置时，控制光标为文字长度
                    if (s == null) {
                        pivView.setSelection(0);
                    } else {
                        pivView.setSelection(s.length());
                    }
                }
                // Every change that leaves six or more trimmed characters calls login again, with
                // the untrimmed text.
                if (s.toString().trim().length() >= 6) {
                    loginP.login(mAccount, s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Setting a six-character code here, after the watcher is attached, logs in without any
        // typing.
        if (!StringUtils.isEmpty(code)) {
            pivView.setText(code);
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes this screen without logging in.
                finish();
                break;
        }
    }

    @Override
    protected void getIntentData(Intent intent) {

    }
}
