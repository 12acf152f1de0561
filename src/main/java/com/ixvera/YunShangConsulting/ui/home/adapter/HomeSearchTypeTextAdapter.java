/*
 * Binds category beans to a list of single-text cells, showing the category name and colouring
 * each cell by the bean's checked flag: green text on a pale green background when checked, dark
 * text on white otherwise. The adapter only reads the flag, so a caller that changes the selection
 * must refresh the list to see it.
 */
package com.ixvera.YunShangConsulting.ui.home.adapter;

import android.app.Activity;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsClassBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

/**
 * 问题搜索类型
 */
public class HomeSearchTypeTextAdapter extends CommonQuickAdapter<SnsClassBean> {
    private Activity mActivity;
    private int fromType;

    public HomeSearchTypeTextAdapter(Activity mActivity, int fromType) {
        super(R.layout.item_home_search_type_text);
        this.mActivity = mActivity;
        this.fromType = fromType;
    }

    @Override
    protected void convert(BaseViewHolder holder, SnsClassBean item) {
        // Both branches set both colours because cells are recycled and would otherwise keep the
        // previous row's look.
        if (item.isCheck()) {
            holder.setBackgroundColor(R.id.tv_text, mActivity.getResources().getColor(R.color.color_green_103FAEA7));
            holder.setTextColor(R.id.tv_text, mActivity.getResources().getColor(R.color.color_green_3FAEA7));
        } else {
            holder.setBackgroundColor(R.id.tv_text, mActivity.getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_text, mActivity.getResources().getColor(R.color.color_333333));
        }
        holder.setText(R.id.tv_text, item.getCategory_name());
        // setPadding takes raw pixels, so the 40 indent varies with screen density.
        if (fromType == 2)
            holder.getView(R.id.tv_text).setPadding(40, 0, 0, 0);
    }
}
