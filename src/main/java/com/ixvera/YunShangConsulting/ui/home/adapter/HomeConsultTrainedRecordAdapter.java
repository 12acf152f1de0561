/*
 * Binds training-record rows as a vertical timeline. Each row shows the training experience and
 * its start–end period, and hides the connector line above the first row and below the last.
 */
package com.ixvera.YunShangConsulting.ui.home.adapter;

import android.app.Activity;
import android.view.View;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

//受训记录
public class HomeConsultTrainedRecordAdapter extends CommonQuickAdapter<HomeConsultDetailBean.InfoBean.CounselorCultivateBean> {

    private Activity mActivity;

    public HomeConsultTrainedRecordAdapter(Activity context) {
        super(R.layout.item_home_consult_trained_record);
        this.mActivity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeConsultDetailBean.InfoBean.CounselorCultivateBean item) {

        helper.setText(R.id.tv_title, item.getCultivate_experience());
        // Joins start and end as "start - end"; a missing value in either position shows as
        // "null".
        helper.setText(R.id.tv_time, item.getCultivate_start_time()
                + " - " + item.getCultivate_end_time());

        View line_top = helper.getView(R.id.line_top);
        View line_bottom = helper.getView(R.id.line_bottom);
        // INVISIBLE hides the connector but keeps its space, so every row keeps the same layout.
        // The other branch makes the line visible again because rows are recycled.
        if (helper.getLayoutPosition() == 0) {
            line_top.setVisibility(View.INVISIBLE);
        } else {
            helper.setVisible(R.id.line_top, true);
        }
        // The position is compared against the adapter's current data size. With a single entry,
        // position 0 is both first and last, so both connectors are hidden.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            line_bottom.setVisibility(View.INVISIBLE);
        } else {
            helper.setVisible(R.id.line_bottom, true);
        }
    }
}
