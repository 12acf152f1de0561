/*
 * Fills each package row with the buyer's nickname and consult type, then price, count, used count
 * and creation time on a second line.
 */
package com.ixvera.YunShangConsulting.ui.mine.adapter;

import android.app.Activity;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.mine.bean.MinePackageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

/**
 * 我的多次购买：购买人、咨询方式、价格、次数与使用情况
 */
public class MinePackageAdapter extends CommonQuickAdapter<MinePackageBean.DataBean> {
    /**
     * Index 0 is empty so that types 1 to 3 index the array directly. A type outside 0 to 3 would
     * be out of range.
     */
    private static final String[] TYPES = {"", "语音咨询", "视频咨询", "面对面咨询"};

    public MinePackageAdapter(Activity context) {
        super(R.layout.item_mine_package);
    }

    @Override
    protected void convert(BaseViewHolder helper, MinePackageBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getUser_nickname() + "  " + TYPES[item.getType()]);
        // For example, price 99, amount 5 and used_amount 2 give "¥99/5次  已用2次  " followed by
        // create_time.
        helper.setText(R.id.tv_content, "¥" + item.getPrice() + "/" + item.getAmount() + "次  已用" + item.getUsed_amount() + "次  " + item.getCreate_time());
    }
}
