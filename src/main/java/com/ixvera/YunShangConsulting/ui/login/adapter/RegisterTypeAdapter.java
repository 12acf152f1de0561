/*
 * Draws each category as a title with a check icon. A checked bean gets green text and a selected
 * box; an unchecked one gets grey text and an empty box. The adapter only reads the check flag, so
 * callers toggle it in the bean and notify the adapter to repaint.
 */
package com.ixvera.YunShangConsulting.ui.login.adapter;

import android.app.Activity;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsClassBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

//选择类型
public class RegisterTypeAdapter extends CommonQuickAdapter<SnsClassBean> {
    private Activity mActivity;

    public RegisterTypeAdapter(Activity context) {
        super(R.layout.item_register_type);
        this.mActivity = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SnsClassBean item) {
        if (item.isCheck()) {
            // The colour id is resolved to an actual colour value here because setTextColor takes
            // a colour, not a resource id.
            holder.setTextColor(R.id.tv_title, mActivity.getResources().getColor(R.color.color_green_3FAEA7));
            holder.setImageResource(R.id.iv_check, R.drawable.check_box_selected);
        } else {
            holder.setTextColor(R.id.tv_title, mActivity.getResources().getColor(R.color.color_666666));
            holder.setImageResource(R.id.iv_check, R.drawable.check_box_unselected);
        }
        holder.setText(R.id.tv_title, item.getCategory_name());
    }
}
