/*
 * Screen that shows the activity_consult_share layout, sizes its top spacer to the status bar
 * height, and closes when the return button is tapped. The return button's click reaches onClick
 * through the @OnClick binding.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.example.framwork.utils.StatusBarUtil;

public class HomeConsultDetailShareActivity extends BaseActivity {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.rv_list_ping)
    RecyclerView rvListPing;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_consult_share;
    }

    /**
     * No extras are read, so the screen's content does not depend on the launching intent.
     */
    @Override
    protected void getIntentData(Intent intent) {

    }



    @Override
    protected void initViewsAndEvents() {
        // The status bar height is written into the spacer's existing layout params, so any
        // content laid out below it starts under the status bar; viewTop must already be bound at
        // this point.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
    }

    @OnClick({R.id.iv_return})
    public void onClick(View v) {
        // Only the iv_return id is handled; any other view passed in falls through with no effect.
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }
}
