/*
 * Static screen that shows a fixed title over its layout, reads no extras and wires no views or
 * events.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseTitleActivity;

/**
 * 关于我们
 */
public class MineAboutAsActivity extends BaseTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "关于我们";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_about_as;
    }

    /**
     * Left empty because this screen takes no input from the starting Intent.
     */
    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
    }
}
