/*
 * Screen for an order's after-sale detail. BaseActivity drives the lifecycle and calls the
 * overridden hooks for the layout id, status bar color, intent parsing and view setup. Bound views
 * route clicks to onClick, which either closes the screen or asks for delete confirmation in a
 * two-button dialog.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.common.BaseActivity;
import com.ixvera.YunShangConsulting.ui.mine.bean.MineOrderReasonBean;
import com.ixvera.YunShangConsulting.ui.mine.popwindow.SelectOrderCausePopWindow;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.StatusBarUtil;

import java.util.List;

public class MineOrderAfterSaleDetailActivity extends BaseActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_order_cancel)
    TextView tvOrderCancel;
    @BindView(R.id.tv_order_del)
    TextView tvOrderDel;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_order_after_sale_detail;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Sets the top spacer's height to the status bar height, to go with the transparent status
        // bar chosen in getStatusBarColor.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
    }

    @OnClick({R.id.iv_return, R.id.tv_order_del, R.id.tv_order_cancel, R.id.tv_order_edit, R.id.tv_order_phone_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_order_del:
                // Asks the user to confirm deleting the order in a cancel/confirm dialog; the
                // cancel button only dismisses it through dismissQuickDialog().
                showTwoBtnDialog("提示", "确定删除该订单？", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }

                    @Override
                    public void rightClick() {

                    }
                });
                break;
        }
    }

    /**
     * Shows the given reasons in a popup anchored to the bottom of the screen, and selecting one
     * toasts its title.
     */
    private void showSelectOrderCausePopWindow(int type, Integer status, List<MineOrderReasonBean> data) {
        SelectOrderCausePopWindow popWindow = new SelectOrderCausePopWindow(mActivity, data, (title, position) -> {
            toast(title);
        });
        popWindow.setPopupGravity(Gravity.BOTTOM);
        popWindow.showPopupWindow();
    }

}
