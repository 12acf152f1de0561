/*
 * Binds a category chip for a search filter, styled by the entry's check flag and by the user type
 * given at construction.
 */
package com.ixvera.YunShangConsulting.ui.home.adapter;

import android.app.Activity;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.sns.bean.SnsClassBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class HomeSearchTypeAdapter extends CommonQuickAdapter<SnsClassBean> {

    private Activity mActivity;

    /**
     * Stays 0 with the one-argument constructor, which gives checked chips the green fill; only a
     * user type of 3 selects orange.
     */
    private int mUserType = 0;

    public HomeSearchTypeAdapter(Activity context) {
        super(R.layout.item_home_search_type);
        this.mActivity = context;
    }

    public HomeSearchTypeAdapter(Activity context, int userType) {
        super(R.layout.item_home_search_type);
        this.mActivity = context;
        this.mUserType = userType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SnsClassBean item) {
        // Checked chips get white text on the fill chosen by user type. Unchecked chips get a
        // light grey fill with dark text whatever the user type, and both branches reset recycled
        // chips.
        if (item.isCheck()) {
            if (mUserType == 3) {
                helper.setBackgroundResource(R.id.tv_text, R.drawable.shape_orange_ff9c74_4radiu);
            } else {
                helper.setBackgroundResource(R.id.tv_text, R.drawable.shape_3faea7_4radius);
            }
            helper.setTextColor(R.id.tv_text, mActivity.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundResource(R.id.tv_text, R.drawable.shape_f6f6f6_4radius);
            helper.setTextColor(R.id.tv_text, mActivity.getResources().getColor(R.color.color_333333));
        }
        helper.setText(R.id.tv_text, item.getCategory_name());
    }
}
