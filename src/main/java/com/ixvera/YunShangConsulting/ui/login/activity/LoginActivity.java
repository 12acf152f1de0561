/*
 * Runs the login screen: a phone number sends a verification code, and WeChat login goes through
 * an OAuth round trip. Both paths go through AccountPresenter, whose callbacks move the user to
 * the next screen. WeChat login takes four steps: WXLogin sends an auth request, an EventBus
 * message brings back the code, getAccessToken swaps it for a token response, and loginP.getWxCode
 * settles the account. That last step then signs into the Tencent IM SDK before routing. The
 * agreement checkbox gates both login paths, and a delayed start-up task fetches the service
 * status switch and the contact details.
 */
package com.ixvera.YunShangConsulting.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.model.UserDataInfo;
import com.ixvera.YunShangConsulting.ui.MainActivity;
import com.ixvera.YunShangConsulting.ui.login.presenter.AccountPresenter;
import com.ixvera.YunShangConsulting.ui.mine.bean.AgreementBean;
import com.ixvera.YunShangConsulting.ui.mine.bean.TestResponse;
import com.example.framwork.base.BaseGoto;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.event.EventMessage;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.LogPlus;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:登录页面
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_watch)
    ImageView ivWatch;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.rlyt_pwd)
    RelativeLayout rlytPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_ali_login)
    ImageView ivAliLogin;
    @BindView(R.id.iv_wx_login)
    ImageView ivWxLogin;
    @BindView(R.id.iv_tiktok_login)
    ImageView ivTiktokLogin;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.iv_agree)
    ImageView ivAgree;
    @BindView(R.id.rl_other_login)
    RelativeLayout rlOtherLogin;
    /**
     * Built once in initViewsAndEvents; every click handler and the token callback use it, so
     * neither can run before that method.
     */
    private AccountPresenter loginP;

    /**
     * Toggled only by the iv_agree click; both login buttons refuse to proceed while it is false.
     */
    private boolean isAgree = false;
    /**
     * Starts as "" so any check against "1" fails until getServiceStatus answers; "1" hides
     * third-party login and blocks unverified accounts from continuing.
     */
    private String mServiceStatus = "";//功能开关
    /**
     * Both stay null until getServicePhone answers; the contact-us click checks only servePhone
     * before showing both.
     */
    private String servePhone;
    private String serveWechat;
    /**
     * Null until the delayed registerWx runs, which is why WXLogin checks it before use.
     */
    private IWXAPI mWxapi;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initPUserInfo() {
        // Loads the stored user info before the base class does its own setup.
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void getIntentData(Intent bundle) {
    }


    @Override
    protected void initViewsAndEvents() {
        ViewGroup.LayoutParams layoutParams = viewTop.getLayoutParams();
        // Sizes the top spacer to the status bar height, so content sits below a transparent
        // status bar.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(mActivity);
        // Logs out of the IM SDK and hands the activity stack to AppManager before anything else,
        // so this screen starts without a live IM session.
        TUILogin.logout(null);
        AppManager.getAppManager().finishAllActivity(LoginActivity.class);
        loginP = new AccountPresenter(mActivity, new AccountPresenter.IMerchantListView() {

            @Override
            public void LoginSuccess(UserDataInfo baseBean) {

            }

            @Override
            public void LoginError(int code, BaseResponseBean response, Exception exception, String msg) {

            }

            // A code was sent; the phone number goes under "account" and the presenter's code
            // string under "index" for LoginCodeActivity.
            @Override
            public void getCodeSuccess(String account, String code) {
                Bundle bundle = new Bundle();
                bundle.putString("account", account);
                bundle.putString("index", code);
                AppApplication.openActivity(mActivity, LoginCodeActivity.class, bundle);
            }

            @Override
            public void mError(int code, BaseResponseBean baseBean, Exception exception, String msg) {

            }

            @Override
            public void getAgreementSuccess(AgreementBean data) {
                BaseGoto.toWebView(mActivity, data.getName(), data.getContent());
            }

            @Override
            public void getWxCode(UserDataInfo data) {
                // Stores the returned user in the shared userInfo field and the account manager
                // first, because the IM callbacks below read userInfo.
                userInfo = data.userInfo;
                AccountManger.getInstance(mActivity).setUserInfo(userInfo);
                // The user id and userSig from the login response sign into the IM SDK, and the
                // next screen is chosen only after that succeeds.
                TUILogin.login(userInfo.getUser_id(), userInfo.userSig, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        LogPlus.e("imLogin errorCode = " + code + ", errorInfo = " + msg);
                        // The error callback may arrive off the main thread, so the toast and the
                        // restart of this screen are posted to the UI thread.
                        runOnUiThread(() -> {
                            ToastUtil.toastLongMessage(getString(R.string.failed_login_tip));
                            finish();
                            AppApplication.openActivity(mActivity, LoginActivity.class);
                        });

                    }

                    @Override
                    public void onSuccess() {
                        LogPlus.e("imLogin onSuccess = ");
                        // A status of "1" goes to MainActivity; any other value, including null or
                        // empty, falls to the unverified branch.
                        if (!StringUtils.isEmpty(userInfo.authentication_status) && "1".equals(userInfo.authentication_status)) {
                            //认证成功
                            finish();
                            AppApplication.openActivity(mActivity, MainActivity.class);
                        } else {
                            // Depends on the earlier status fetch. If mServiceStatus is still ""
                            // the user goes to LoginAuthenticationActivity; if it is "1" they stay
                            // here with a toast.
                            if ("1".equals(mServiceStatus)) {
                                ToastUtil.toastShortMessage("登录失败，请检查登录账号");
                                return;
                            }
                            //未认证
                            finish();
                            AppApplication.openActivity(mActivity, LoginAuthenticationActivity.class);
                        }
                    }
                });

            }

            @Override
            public void getServiceStatus(String status) {
                //功能开关，1则隐藏第三方登录选项
                mServiceStatus = status;
                // Uses INVISIBLE, not GONE, so the hidden third-party row still takes up its space
                // in the layout.
                if ("1".equals(mServiceStatus)) {
                    rlOtherLogin.setVisibility(View.INVISIBLE);
                } else {
                    rlOtherLogin.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void getWxCode(int code, BaseResponseBean response, Exception exception, String msg, String accessTokenResponse) {
                // With code -999 the token response goes to LoginBindPhoneActivity under "index"
                // and this screen closes; any other code only shows msg.
                if (code == -999) {
                    Bundle bundle = new Bundle();
                    bundle.putString("index", accessTokenResponse);
                    AppApplication.openActivity(mActivity, LoginBindPhoneActivity.class, bundle);
                    finish();
                } else {
                    toast(msg);
                }
            }

            @Override
            public void getServicePhone(String json) {
                // Reads the two contact fields out of the raw JSON that the presenter passes
                // through.
                servePhone = JSONUtils.getNoteJson(json, "serve_phone");
                serveWechat = JSONUtils.getNoteJson(json, "serve_wechat");
            }
        });

        // Runs 800 ms after setup. Until then mWxapi is null and the service status and contact
        // details are unset, so early taps see those defaults.
        BackgroundTasks.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                registerWx();
                loginP.getServicePhone();//客服电话
                loginP.getServiceStatus();//功能开关，1则隐藏第三方登录选项
            }
        }, 800);
    }

    /**
     * One handler for all six clickable views, dispatched by view id.
     */
    @OnClick({R.id.tv_login, R.id.iv_wx_login, R.id.iv_agree, R.id.tv_agreement_user, R.id.tv_agreement_private
            , R.id.tv_contact_us
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Checked first, so nothing is validated or sent while the box is unticked.
                if (!isAgree) {
                    toast("请先阅读并同意《用户注册协议》和《隐私协议》");
                    hideSoftInput(tvLogin);
                    return;
                }
                // The number is trimmed and the keyboard hidden before validation, so the toast
                // for an invalid number is not covered.
                String phone = edtPhone.getText().toString().trim();
                hideSoftInput(tvLogin);
                if (!InputCheckUtil.checkPhoneNum(phone)) {
                    toast("请输入正确的手机号");
                    return;
                }
                // Requests a code; on success the presenter calls getCodeSuccess above.
                loginP.getCode(phone, 3);
                break;
            case R.id.iv_agree:
                if (!isAgree) {
                    isAgree = true;
                    ivAgree.setImageResource(R.drawable.check_box_selected);
                } else {
                    isAgree = false;
                    ivAgree.setImageResource(R.drawable.check_box_unselected);
                }
                break;
            // Has the same agreement gate as phone login, then starts the WeChat request.
            case R.id.iv_wx_login:
                if (!isAgree) {
                    toast("请先阅读并同意《用户注册协议》和《隐私协议》");
                    hideSoftInput(tvLogin);
                    return;
                }
                WXLogin();
                break;
            case R.id.tv_agreement_user:
                // The two agreement links differ only in the argument 1 or 2; the result opens in
                // a web view through getAgreementSuccess.
                loginP.getAgreement(1);
                break;
            case R.id.tv_agreement_private:
                loginP.getAgreement(2);
                break;
            case R.id.tv_contact_us:
                // Only servePhone is checked, so the dialog can show while serveWechat is still
                // null.
                if (StringUtils.isEmpty(servePhone)) {
                    toast("暂未获取到联系电话");
                    return;
                }
                showOneBtnDialog("联系我们", "电话：" + servePhone + "\n微信：" + serveWechat, "确定", R.color.color_green_42B5AE
                        , 0, 0, 0, true, true, null);
                break;
        }
    }

    private void registerWx() {
        // Creates the WeChat API object and registers the app id; WXLogin depends on this having
        // run.
        mWxapi = WXAPIFactory.createWXAPI(this, null);
        //注册appId
        mWxapi.registerApp("WX_APP_ID_PLACEHOLDER");
    }

    /**
     * 微信授权登录
     */
    private void WXLogin() {
        // A null API object, meaning a tap before the delayed registration, silently does nothing.
        if (null != mWxapi) {
            if (!mWxapi.isWXAppInstalled()) {//判断是否有安装微信
                toast("您的设备未安装微信客户端");
            } else {
                // Asks the WeChat app for user-info authorization; the reply comes back as an
                // EventBus message handled by onReceiveEvent.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wx_cc";
                mWxapi.sendReq(req);
            }
        }
    }

    /**
     * Delivered on the main thread. Only type 10010 is handled, and its msg is the authorization
     * code; any exception is logged, not thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        try {
            int type = eventMessage.getType();
            if (type == 10010) {
                //微信登录返回的code
                getAccessToken(eventMessage.getMsg());
            }
        } catch (Exception e) {
            LogPlus.e(e);
        }
    }

    /**
     * Exchanges the authorization code for an access token over the WeChat OAuth endpoint; a
     * failed request leaves the screen unchanged.
     */
    private void getAccessToken(final String code) {
        String url = AppConfig.WX_API_URL + "sns/oauth2/access_token?appid=WX_APP_ID_PLACEHOLDER&" +
                "secret=WX_APP_SECRET_PLACEHOLDER&code=" + code + "&grant_type=authorization_code";
        ProRequest.get(this)
                .setUrl(url)
                .build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // Passes both the unionid and the full token response on, so a -999 reply
                        // from getWxCode can forward the response to the bind-phone screen.
                        String unionId = JSONUtils.getNoteJson(response, "unionid");
                        loginP.getWxCode(unionId, response);//unionid
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }
                });
    }

    /**
     * Sends a GET with a single id parameter to the video-classify list endpoint and logs each
     * field of the typed response under the "api2" tag.
     */
    public void testNet() {
        String url = AppConfig.getUrl("/zhongben-app/api/v1/social/videoClassify/list");
        ProRequest.get(this)
                .setUrl(url)
                .addParam("id", "xxxx")
                .build()
                .getAsync(new ICallback<TestResponse>() {
                    @Override
                    public void onSuccess(TestResponse response) {
                        Log.e("api2", "code: " + response.code);
                        Log.e("api2", "data: " + response.data);
                        Log.e("api2", "msg: " + response.msg);
                        Log.e("api2", "time: " + response.time);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });

    }


}
