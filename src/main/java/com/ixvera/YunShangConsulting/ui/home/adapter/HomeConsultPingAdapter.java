/*
 * Binds one review row: reviewer avatar, nickname, time, comment text and a star rating.
 */
package com.ixvera.YunShangConsulting.ui.home.adapter;

import android.app.Activity;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultPingBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.widget.CustomRatingBar;

public class HomeConsultPingAdapter extends CommonQuickAdapter<HomeConsultPingBean.DataBean> {

    private Activity mActivity;

    public HomeConsultPingAdapter(Activity context) {
        super(R.layout.item_home_consult_ping);
        this.mActivity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeConsultPingBean.DataBean item) {
        // Concatenating with "" hands the image loader the text "null" instead of null when
        // head_img is missing. The text fields below show "null" the same way.
        ImageLoaderUtils.displayHeader(mActivity, helper.getView(R.id.iv_header), "" + item.getHead_img());
        helper.setText(R.id.tv_name, "" + item.getUser_nickname());
        helper.setText(R.id.tv_time, "" + item.getCreate_time());
        helper.setText(R.id.tv_content, "" + item.getComment_content());
        CustomRatingBar starBar = helper.getView(R.id.star_bar);
        // The star value is cut to its integer part before it becomes a float, so a rating of 4.5
        // is shown as 4.0 stars.
        starBar.setStar(Float.valueOf(item.getStar().intValue()));
    }
}
