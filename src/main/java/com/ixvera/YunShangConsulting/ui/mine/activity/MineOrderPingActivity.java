/*
 * Shows the 评价 (review) screen, which here holds only a status-bar spacer, a title and a back
 * arrow. The views are bound from the layout that getContentViewLayoutID returns.
 * initViewsAndEvents then sizes the spacer and sets the title, and onClick closes the screen.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.example.framwork.utils.StatusBarUtil;

/**
 * 评价
 */
public class MineOrderPingActivity extends BaseActivity {


    /**
     * Spacer that initViewsAndEvents sets to the status bar's height, so the custom top bar starts
     * below the status bar.
     */
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_order_ping;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        //设置ViewTop的高度
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        tvTitle.setText("评价");
    }

    /**
     * Receives taps through the binding class's debounced listener; only the back arrow's id leads
     * to finish(), so any other id does nothing.
     */
    @OnClick(R.id.iv_return)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }


}
