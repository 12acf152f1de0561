package com.ixvera.YunShangConsulting.common;

import com.example.framwork.base.QuickActivity;
import com.ixvera.YunShangConsulting.model.UserInfo;

public abstract class BaseActivity extends QuickActivity {
    /**
     * Stored user, null when logged out; loaded before initViewsAndEvents().
     */
    protected UserInfo userInfo;

    @Override
    protected void initPUserInfo() {
        userInfo = AccountManger.getInstance(mActivity).getUserInfo();
    }
}
