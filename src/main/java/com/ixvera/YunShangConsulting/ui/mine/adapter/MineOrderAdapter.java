/*
 * Maps each order to its row: avatar, nickname, a type label, time, price and a status label. It
 * shows only the buttons that fit the current status. Taps on the four button ids are reported as
 * child clicks to whatever listener is set on the adapter.
 */
package com.ixvera.YunShangConsulting.ui.mine.adapter;

import android.app.Activity;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.mine.bean.MineOrderBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

/**
 * One service order: client, status, consult type, time and price, with the action buttons of
 * its status (0 change price, 1 reject / accept, 2 start, 3 end).
 */
public class MineOrderAdapter extends CommonQuickAdapter<MineOrderBean.DataBean> {

    private Activity mActivity;

    public MineOrderAdapter(Activity context) {
        super(R.layout.item_mine_order);
        this.mActivity = context;
        // Without this registration, the child-click listener would not receive taps on these
        // buttons.
        addChildClickViewIds(R.id.tv_order_cancel, R.id.rl_order_start, R.id.tv_order_change, R.id.tv_order_confirm);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineOrderBean.DataBean item) {
        ImageLoaderUtils.displayHeader(mActivity, helper.getView(R.id.iv_header), item.getHead_img());
        helper.setText(R.id.tv_name, "" + item.getUser_nickname());
        // consult_type 1 gives voice, 2 gives video and any other value gives face to face.
        // order_type 3 appends 倾诉 instead of 咨询, so consult_type 2 with order_type 3 gives "视频倾诉".
        helper.setText(R.id.tv_consult_type, (item.getConsult_type() == 1 ? "语音" : item.getConsult_type() == 2 ? "视频" : "面对面")
                + (item.getOrder_type() == 3 ? "倾诉" : "咨询"));
        helper.setText(R.id.tv_time, "预约时间：" + item.getConsultation_time());
        helper.setText(R.id.tv_price, "¥" + item.getPayable_money());
        int status = item.getStatus();
        // Statuses 0 to 5 have their own labels, and any other value, for example 99, shows "已取消".
        helper.setText(R.id.tv_order_state, status == 0 ? "待付款" : status == 1 ? "待受理" : status == 2 ? "待服务"
                : status == 3 ? "服务中" : status == 4 ? "已完成" : status == 5 ? "售后中" : "已取消");
        // setGone(true) hides the view, so the change-price button shows only at status 0, and
        // never for order_type 3.
        helper.setGone(R.id.tv_order_change, status != 0 || item.getOrder_type() == 3);
        // Reject and accept both appear only at status 1.
        helper.setGone(R.id.tv_order_cancel, status != 1);
        helper.setGone(R.id.tv_order_confirm, status != 1);
        // One start view serves status 2 and status 3, and its text below tells the two apart.
        helper.setGone(R.id.rl_order_start, status != 2 && status != 3);
        helper.setText(R.id.tv_order_start, status == 2 ? "开始服务" : "结束服务");
    }
}
