/*
 * Binds one counselor domain group: a title row with the domain name and a LabelsView of that
 * domain's labels. The title row is hidden whenever the signed-in user's identity, read from
 * AppApplication on each bind, is "2".
 */
package com.ixvera.YunShangConsulting.ui.home.adapter;

import android.app.Activity;
import android.view.View;

import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeConsultDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.example.framwork.adapter.CommonQuickAdapter;

public class HomeConsultDomainAdapter extends CommonQuickAdapter<HomeConsultDetailBean.InfoBean.DomainList2Bean> {

    private Activity mActivity;

    public HomeConsultDomainAdapter(Activity context) {
        super(R.layout.item_home_consult_domain);
        this.mActivity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeConsultDetailBean.InfoBean.DomainList2Bean item) {
        //身份为2时隐藏标题
        if (("2").equals(AppApplication.getInstance().getUserInfo().user_identity)) {
            // The identity is read again on every bind, so a change to the stored user info takes
            // effect as rows are rebound. The title text is only set when the row is shown.
            helper.setGone(R.id.ll_title, true);
        } else {
            helper.setVisible(R.id.ll_title, true);
            helper.setText(R.id.tv_title, item.getDomain_name());
        }

        //标签
        LabelsView labelsView = helper.getView(R.id.labels);
        // Null and empty label lists both hide the LabelsView; otherwise it shows the labels and
        // is made visible again for recycled rows.
        if (item.getLabels() != null && item.getLabels().size() > 0) {
            labelsView.setVisibility(View.VISIBLE);
            labelsView.setLabels(item.getLabels());
        } else {
            labelsView.setVisibility(View.GONE);
        }
    }
}
