/*
 * Binds a single time-slot chip whose background and text colour follow the entry's check flag,
 * with time_title as its label.
 */
package com.ixvera.YunShangConsulting.ui.home.adapter;

import android.app.Activity;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultTimeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class HomeConsultTimeDetailsAdapter extends CommonQuickAdapter<HomeConsultTimeBean.ForenoonTimeBean> {

    private Activity mActivity;

    public HomeConsultTimeDetailsAdapter(Activity context) {
        super(R.layout.item_home_consult_time_details);
        this.mActivity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeConsultTimeBean.ForenoonTimeBean item) {
        // Checked slots get a filled background and white text; unchecked ones get a grey outline
        // and grey text. Both branches are applied on each bind, so recycled chips are reset
        // before the label is set.
        if (item.isCheck()) {
            helper.setBackgroundResource(R.id.tv_time_details, R.drawable.shape_0dd1c9_4radius);
            helper.setTextColorRes(R.id.tv_time_details, R.color.white);

        } else {
            helper.setBackgroundResource(R.id.tv_time_details, R.drawable.stroke_gray_eeeeee_radius4);
            helper.setTextColorRes(R.id.tv_time_details, R.color.color_999999);
        }
        helper.setText(R.id.tv_time_details, "" + item.getTime_title());

    }
}
