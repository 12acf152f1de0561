/*
 * Binds a compact counselor entry from the recommendation data, showing only the avatar and
 * nickname in item_home_plan.
 */
package com.ixvera.YunShangConsulting.ui.home.adapter;

import android.app.Activity;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeRecommendBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class HomePlanAdapter extends CommonQuickAdapter<HomeRecommendBean.DataBean> {

    private Activity mActivity;

    public HomePlanAdapter(Activity context) {
        super(R.layout.item_home_plan);
        this.mActivity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendBean.DataBean item) {
        // Prefixing with "" hands the loader the text "null" when head_img is missing. The
        // nickname line shows "null" the same way.
        ImageLoaderUtils.displayHeader(mActivity, helper.getView(R.id.iv_header), "" + item.getHead_img());

        helper.setText(R.id.tv_user_name, "" + item.getUser_nickname());
    }
}
