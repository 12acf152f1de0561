/*
 * Lets a user bind a phone number during a WX login and then finish signing in. The launching
 * intent carries a JSON string under "index", and getUnionid reads access_token and openid from it
 * to fetch the sns/userinfo response into userInfoResponse. The tv_code button asks
 * AccountPresenter for a verification code. The tv_login button sends userInfoResponse, the phone
 * and the code to loginWx, passing whatever userInfoResponse holds at that moment, since it is
 * filled only when the asynchronous request succeeds. On LoginSuccess the user is stored, signed
 * into the IM layer through TUILogin, and sent to the authentication screen or MainActivity.
 */
package com.ixvera.YunShangConsulting.ui.login.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.AccountManger;
import com.ixvera.YunShangConsulting.common.AppConfig;
import com.ixvera.YunShangConsulting.common.BaseTitleActivity;
import com.ixvera.YunShangConsulting.model.UserDataInfo;
import com.ixvera.YunShangConsulting.ui.MainActivity;
import com.ixvera.YunShangConsulting.ui.login.presenter.AccountPresenter;
import com.ixvera.YunShangConsulting.ui.mine.bean.AgreementBean;
import com.example.framwork.base.BaseGoto;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.LogPlus;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.TimerUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;

/**
 * @Description:微信第一次登录不存在时绑定手机号
 */
public class LoginBindPhoneActivity extends BaseTitleActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.rlyt_pwd)
    RelativeLayout rlytPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Created once in initViewsAndEvents with the callbacks below; onClick uses it for both the
     * code request and the WX login.
     */
    private AccountPresenter loginP;
    /**
     * Raw JSON text from the "index" extra; it is read only for access_token and openid.
     */
    private String accessTokenResponse;
    /**
     * Body of the userinfo response, set by getUnionid's success callback and handed unchanged to
     * loginWx; it is null until that request succeeds, and a failed request leaves it null.
     */
    private String userInfoResponse;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login_bind_phone;
    }

    /**
     * Asks AccountManger for the stored user before the base class runs its own initPUserInfo.
     */
    @Override
    protected void initPUserInfo() {
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected void initViewsAndEvents() {
        // Sets the top spacer view to the status bar height so the content below starts under the
        // bar.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        accessTokenResponse = getIntent().getStringExtra("index");
        loginP = new AccountPresenter(mActivity, new AccountPresenter.IMerchantListView() {
            @Override
            public void mError(int code, BaseResponseBean data, Exception e, String msg) {

            }

            @Override
            public void LoginSuccess(UserDataInfo data) {
                // The user is put into the inherited userInfo field and into AccountManger before
                // the IM login, because the IM callbacks below read userInfo.
                userInfo = data.userInfo;
                AccountManger.getInstance(mActivity).setUserInfo(userInfo);
                // The IM login uses the user id and userSig from the login response; the user
                // leaves this screen only once the IM login succeeds.
                TUILogin.login(userInfo.getUser_id(), userInfo.userSig, new V2TIMCallback() {
                    @Override
                    public void onError(int errorCode, String errorInfo) {
                        LogPlus.e("imLogin errorCode = " + errorCode + ", errorInfo = " + errorInfo);
                        // onError moves to the UI thread before showing the toast, closing this
                        // screen and opening LoginActivity.
                        runOnUiThread(() -> {
                            ToastUtil.toastLongMessage(getString(R.string.failed_login_tip));
                            finish();
                            AppApplication.openActivity(mActivity, LoginActivity.class);
                        });
                    }

                    @Override
                    public void onSuccess() {
                        LogPlus.e("imLogin onSuccess = ");
                        finish();
                        // Any authentication_status other than "1", empty included, opens
                        // LoginAuthenticationActivity; for example "0" goes there, while "1" opens
                        // MainActivity.
                        if (StringUtils.isEmpty(userInfo.authentication_status) || !"1".equals(userInfo.authentication_status)) {
                            AppApplication.openActivity(mActivity, LoginAuthenticationActivity.class);
                        } else {
                            AppApplication.openActivity(mActivity, MainActivity.class);
                        }
                    }
                });
            }

            @Override
            public void getCodeSuccess(String phone, String code) {
                // Puts the returned code into the code field and starts the TimerUtil countdown on
                // the tv_code button.
                edtPwd.setText(code);
                new TimerUtil(tvCode).timers();
            }

            @Override
            public void getAgreementSuccess(AgreementBean data) {
                // Opens a web view titled with the agreement's name and showing its content.
                BaseGoto.toWebView(mActivity, data.getName(), data.getContent());
            }

            @Override
            public void LoginError(int code, BaseResponseBean data, Exception e, String msg) {

            }
        });
        // Both values come from the JSON in accessTokenResponse and are used only to build the
        // userinfo request.
        String access_token = JSONUtils.getNoteJson(accessTokenResponse, "access_token");
        String openid = JSONUtils.getNoteJson(accessTokenResponse, "openid");
//        获取unionid
        getUnionid(openid, access_token);
    }

    /**
     * Both network branches first check the trimmed phone with InputCheckUtil.checkPhoneNum and
     * stop with a toast if the check fails.
     */
    @OnClick({R.id.iv_back, R.id.tv_code, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                String phone = edtPhone.getText().toString().trim();
                // The keyboard is hidden before validation, so it is gone even when the phone
                // check then fails.
                hideSoftInput(tvLogin);
                if (!InputCheckUtil.checkPhoneNum(phone)) {
                    toast("请输入正确的手机号");
                    return;
                }
                // When the request succeeds, the presenter calls getCodeSuccess above.
                loginP.getCode(phone, 3);
                break;
            case R.id.tv_login:
                String phoneNum = edtPhone.getText().toString().trim();
                if (!InputCheckUtil.checkPhoneNum(phoneNum)) {
                    toast("请输入正确的手机号");
                    return;
                }
                // The code is checked by loginWx, which refuses an empty one.
                String code = edtPwd.getText().toString().trim();

                // The result comes back through LoginSuccess or LoginError in the presenter
                // callbacks.
                loginP.loginWx(userInfoResponse, phoneNum, code);
                break;
        }
    }

    /**
     * 获取unionid
     */
    private void getUnionid(String openid, String accessToken) {
        // For example, token "t" and openid "o" give WX_API_URL +
        // "sns/userinfo?access_token=t&openid=o".
        String url = AppConfig.WX_API_URL + "sns/userinfo?access_token=" + accessToken + "&openid=" + openid;
        ProRequest.get(this)
                .setUrl(url)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // A later tv_login click sends this stored string as it is.
                        userInfoResponse = data;
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }

    @Override
    protected String getActionBarTitle() {
        // Title shown in the base class's action bar.
        return "绑定手机号";
    }

    @Override
    protected void getIntentData(Intent intent) {

    }
}
