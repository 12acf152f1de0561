/*
 * Shows the app version that AccountPresenter.getVersion returns, and routes taps on four rows.
 * The phone, cancel-account and collection rows open other screens through
 * AppApplication.openActivity. The logout row first asks for confirmation in a two-button dialog
 * and then calls Goto.goLogin.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseTitleActivity;
import com.ixvera.YunShangConsulting.common.Goto;
import com.ixvera.YunShangConsulting.ui.login.VersionBean;
import com.ixvera.YunShangConsulting.ui.login.presenter.AccountPresenter;
import com.example.framwork.base.QuickActivity;

/**
 * 设置：更换手机号、注销账号、我的收藏、版本、退出登录
 */
public class MineSettingActivity extends BaseTitleActivity {
    /**
     * Filled only when the version response is not null; otherwise it keeps the layout's text.
     */
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected String getActionBarTitle() {
        return "设置";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_setting;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        new AccountPresenter(mActivity, new AccountPresenter.IMerchantListView() {
            @Override
            public void getVersion(VersionBean versionBean) {
                if (versionBean != null) {
                    // The version name is shown with a "v" prefix.
                    tvVersion.setText("v" + versionBean.getVersion_name());
                }
            }
        }).getVersion();
    }

    /**
     * Each id listed here is bound to this method by the view binding, and the switch tells the
     * ids apart.
     */
    @OnClick({R.id.tv_phone, R.id.tv_account_cancel, R.id.tv_collection, R.id.tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                AppApplication.openActivity(mActivity, MineAccountPhoneActivity.class);
                break;
            case R.id.tv_account_cancel:
                AppApplication.openActivity(mActivity, MineAccountCancelActivity.class);
                break;
            case R.id.tv_collection:
                AppApplication.openActivity(mActivity, MineCollectionActivity.class);
                break;
            case R.id.tv_logout:
                // Left button "取消", right button "确定". Only the right button leads to the login
                // screen.
                showTwoBtnDialog("提示", "确定退出登录？", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        // In this class, going to login is the whole logout step; nothing else is
                        // cleared here.
                        Goto.goLogin(mActivity);
                    }

                    @Override
                    public void leftClick() {
                    }
                });
                break;
        }
    }
}
