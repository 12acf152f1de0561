/*
 * Binds a selectable day tile showing the week name and time, styled by the entry's check flag.
 */
package com.ixvera.YunShangConsulting.ui.home.adapter;

import android.app.Activity;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultTimeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class HomeConsultTimeAdapter extends CommonQuickAdapter<HomeConsultTimeBean> {

    private Activity mActivity;

    public HomeConsultTimeAdapter(Activity context) {
        super(R.layout.item_home_consult_time2);
        this.mActivity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeConsultTimeBean item) {
        helper.setText(R.id.tv_time_name, "" + item.getWeek());
        helper.setText(R.id.tv_time, "" + item.getTime());
        // A checked tile gets a filled green background, white text and a white divider. An
        // unchecked tile gets a green outline, green text and a filled green divider. Both
        // branches set all four properties, so a recycled tile never keeps the other state.
        if (item.isCheck()) {
            helper.setBackgroundResource(R.id.ll_time, R.drawable.shape_8radius_42b5ae);
            helper.setBackgroundResource(R.id.view_line, R.drawable.shape_white_4radius);
            helper.setTextColorRes(R.id.tv_time_name, R.color.white);
            helper.setTextColorRes(R.id.tv_time, R.color.white);
        } else {
            helper.setBackgroundResource(R.id.ll_time, R.drawable.stroke_green_3faea7_radius8);
            helper.setBackgroundResource(R.id.view_line, R.drawable.shape_8radius_42b5ae);
            helper.setTextColorRes(R.id.tv_time_name, R.color.color_green_42B5AE);
            helper.setTextColorRes(R.id.tv_time, R.color.color_green_42B5AE);
        }
    }
}
