/*
 * Decides where the app goes after the launch screen. A deep-link VIEW intent may supply type and
 * id. After two seconds, while the app is in the foreground, it either shows the guide banner or
 * calls start(). start() asks for consent on the first launch, then login() signs into the TUI
 * chat service with the saved user id and userSig. A successful sign-in opens MainActivity, or
 * AccountPresenter's service-status check, for a saved user whose authentication_status is "1".
 * The preferences "isFirst" (guide finished) and "isAppFirst" (consent accepted) carry these
 * choices across launches.
 */
package com.ixvera.YunShangConsulting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.YunShangConsulting.common.AccountManger;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.pop.WornPopup;
import com.ixvera.YunShangConsulting.ui.MainActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginActivity;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginAuthenticationActivity;
import com.ixvera.YunShangConsulting.ui.login.presenter.AccountPresenter;
import com.example.framwork.banner.SimpleGuideResBanner;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.AppUtils;
import com.example.framwork.utils.LogPlus;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;
import com.flyco.banner.anim.select.ZoomInEnter;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.banner)
    SimpleGuideResBanner banner;

    /**
     * Created at the end of initViewsAndEvents, after the navigation is posted; login() can only
     * reach it two seconds later, so it already exists by then.
     */
    private AccountPresenter loginP;
    private WornPopup mWornPopup;

    /**
     * Filled only from a VIEW intent's URI query; they stay null for a normal launch.
     */
    private String type = null;
    private String id = null;

    // The delayed navigation, and whether it found the app in the background and waits for onResume.
    private Runnable navigation;
    private boolean navigationWaiting;

    @Override
    protected void initPUserInfo() {
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected void getIntentData(Intent intent) {
        // For example, a URI ending in ?type=x&id=5 sets type to "x" and id to "5"; a missing
        // parameter leaves that field null.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null) {
                type = data.getQueryParameter("type");
                id = data.getQueryParameter("id");
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Cleared before super.onCreate so the window is built with the status bar visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViewsAndEvents() {

        // "true" means consent was given on an earlier launch, so the SDK starts now; otherwise it
        // waits for the popup's submit in start().
        if ("true".equals(SPUtils.getInstance().get(mActivity, "isAppFirst", ""))) {
            AppApplication.getInstance().initSDK();
        }
        // Runs after two seconds, and only if the app is still in the foreground. If it is not,
        // onResume runs it again when the user comes back.
        navigation = () -> {
            if (AppUtils.isForeground(mActivity)) {
                // Skips the guide once its last page has been tapped on some earlier launch.
                if ("true".equals(SPUtils.getInstance().get(mActivity, "isFirst", ""))) {
                    start();
                } else {
                    initBanner();
                }
            } else {
                navigationWaiting = true;
            }
        };
        // The Handler is created on the UI thread here, so the navigation runs on the main looper
        // 2000 ms later.
        new Handler().postDelayed(navigation, 2000);

        // Receives the result of the getServiceStatus() call made by login(). A "1" goes to the
        // login screen. Any other value asks whether to authenticate: the right button opens the
        // authentication screen and the left one opens login.
        loginP = new AccountPresenter(mActivity, new AccountPresenter.IMerchantListView() {
            @Override
            public void getServiceStatus(String data) {
                if ("1".equals(data)) {
                    startLogin();
                } else {
                    showTwoBtnDialog("检测到您之前的账号未认证，是否前往认证？", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            AppApplication.openActivity(mActivity, LoginAuthenticationActivity.class);
                            finish();
                        }

                        @Override
                        public void leftClick() {
                            startLogin();
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows three guide images; only a tap on the third (position 2) stores isFirst and moves on,
     * so the guide returns on each launch until then.
     */
    private void initBanner() {
        List<Integer> data = new ArrayList<>();
        data.add(R.mipmap.icon_splash1);
        data.add(R.mipmap.icon_splash2);
        data.add(R.mipmap.icon_splash3);
        if (data.size() == 0) return;
        banner.setSelectAnimClass(ZoomInEnter.class)
                .setSource(data)
                .startScroll();
        banner.setOnItemClickL(position -> {
            if (position == 2) {
                SPUtils.getInstance().put(mActivity, "isFirst", "true");
                start();
            }
        });
        banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Auto-scrolling stops on the last page so it stays put for the tap that
                // continues.
                if (position == 2 && banner != null) {
                    banner.pauseScroll();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Until "isAppFirst" is "true", shows the consent popup. Submit starts the SDK, stores the
     * flag and logs in. If the popup cannot be built or shown, the exception falls through to
     * login() so startup still proceeds.
     */
    private void start() {
        String isAppFirst = (String) SPUtils.getInstance().get(mActivity, "isAppFirst", "");
        LogPlus.e(isAppFirst);
        if (!"true".equals(isAppFirst)) {
            try {
                mWornPopup = new WornPopup(mActivity, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        AppApplication.getInstance().initSDK();
                        SPUtils.getInstance().put(mActivity, "isAppFirst", "true");
                        login();
                    }

                    @Override
                    public void cancel() {
                        mWornPopup.dismiss();
                    }
                });
                mWornPopup.setTitle("");
                mWornPopup.showAtLocation(ivLogo, Gravity.CENTER, 0, 0);
                // Any dismissal, cancel included, finishes the splash screen.
                mWornPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                login();
            }
        } else {
            login();
        }
    }

    private void login() {
        // With no saved user or an empty user id there is nothing to sign in with, so it goes
        // straight to the login screen.
        if (userInfo == null || StringUtils.isEmpty(userInfo.getUser_id())) {
            startLogin();
            return;
        }

        TUILogin.login(userInfo.getUser_id(), userInfo.userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String errorInfo) {
                LogPlus.e("imLogin errorCode = " + code + ", errorInfo = " + errorInfo);
                // The error callback is moved onto the UI thread before the toast is shown and the
                // activity is started.
                runOnUiThread(() -> {
                    ToastUtil.show(mActivity, getString(R.string.failed_login_tip));
                    startLogin();
                });
            }

            @Override
            public void onSuccess() {
                LogPlus.e("imLogin onSuccess = ");
                // Only the status "1" counts as authenticated; empty or any other value sends the
                // user to the server status check.
                if (!StringUtils.isEmpty(userInfo.authentication_status) && "1".equals(userInfo.authentication_status)) {
                    startMain();
                } else {
                    loginP.getServiceStatus();
                }
            }
        });
    }

    private void startLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void startMain() {
        LogPlus.e("startMain");
        // Saves the user with autoLogin set before opening the main screen.
        userInfo.autoLogin = true;
        AccountManger.getInstance(mActivity).setUserInfo(userInfo);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public static int[] bubbleSort(int[] targetArr) {
        int len = targetArr.length;
        for (int i = 0; i < len - 1; i++) {
            for (int j = 0; j < len - 1 - i; j++) {
                if (targetArr[j] > targetArr[j + 1]) {
                    int temp = targetArr[j + 1];
                    targetArr[j + 1] = targetArr[j];
                    targetArr[j] = temp;
                }
            }
        }

        return targetArr;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset before posting so a navigation that found the app in the background runs once, on
        // the first return to the foreground.
        if (navigationWaiting) {
            navigationWaiting = false;
            new Handler().post(navigation);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops banner scrolling so it does not keep running after the screen is gone.
        if (banner != null) {
            banner.pauseScroll();
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }
}
