/*
 * Fills each help centre row with the entry's title only.
 */
package com.ixvera.YunShangConsulting.ui.mine.adapter;

import android.app.Activity;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.mine.bean.MineHelpListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

/**
 * 帮助中心：标题
 */
public class MineHelpAdapter extends CommonQuickAdapter<MineHelpListBean> {

    public MineHelpAdapter(Activity context) {
        // The context is not stored, because rows need only text.
        super(R.layout.item_mine_help);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineHelpListBean item) {
        // Joining with "" shows a null title as "null".
        helper.setText(R.id.tv_title, "" + item.getTitle());
    }
}
