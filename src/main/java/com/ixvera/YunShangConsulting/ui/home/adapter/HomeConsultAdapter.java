/*
 * Binds a counselor card from a recommendation entry: avatar, name, address, years of practice,
 * consultation count, starting price, an internship tag, certifications and a row of domain
 * labels. The mUserType given at construction switches the card between two looks. With 3, the
 * online-status badge is shown and the labels are orange; otherwise the badge is hidden and the
 * labels are green. The visibility of each optional view is set in both branches, so rows recycled
 * by the RecyclerView are reset for the new entry.
 */
package com.ixvera.YunShangConsulting.ui.home.adapter;

import android.app.Activity;
import android.view.View;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.ui.home.bean.HomeRecommendBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.PriceUtils;
import com.example.framwork.utils.StringUtils;

import java.util.List;

public class HomeConsultAdapter extends CommonQuickAdapter<HomeRecommendBean.DataBean> {

    private Activity mActivity;

    /**
     * Stays 0 when the one-argument constructor is used, which selects the green look without the
     * online badge.
     */
    private int mUserType = 0;

    public HomeConsultAdapter(Activity context) {
        super(R.layout.item_home_consult);
        this.mActivity = context;
    }

    public HomeConsultAdapter(Activity context, int userType) {
        super(R.layout.item_home_consult);
        this.mActivity = context;
        this.mUserType = userType;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendBean.DataBean item) {
        ImageLoaderUtils.displayHeader(mActivity, helper.getView(R.id.iv_header), "" + item.getHead_img());
        //名字
        helper.setText(R.id.tv_user_name, "" + item.getUser_nickname());
        //地址
        helper.setText(R.id.tv_address, "" + item.getAddress());
        // Shows employment_time after the fixed prefix "从业" with no unit added here. Further down,
        // min_price is cut to its integer part before PriceUtils formats it, so 99.5 is formatted
        // as 99.
        helper.setText(R.id.tv_practice_year, "从业" + item.getEmployment_time());
        //人次咨询
        helper.setText(R.id.tv_person_num, item.getTotal_order_number() + "人次咨询");
        //价格
        helper.setText(R.id.tv_price, PriceUtils.formatPrice(item.getMin_price().intValue()));
        //是否实习
        if (item.getIs_internship() == 1) {
            // An is_internship of 1 shows the tag; any other value removes it from the layout.
            helper.setVisible(R.id.tv_internship, true);
        } else {
            helper.setGone(R.id.tv_internship, true);
        }
        //在线状态
        if (mUserType == 3) {
            // Only user type 3 sees the badge. Its text, text colour, outline and icon follow
            // on_line_status, and statuses 1 and 2 share the green style, differing only in text.
            helper.setVisible(R.id.ll_online, true);
            //在线状态 0 未上线 1 在线 2 在服
            if (item.getOn_line_status() == 0) {
                helper.setText(R.id.tv_online, "不在线");
                helper.setTextColorRes(R.id.tv_online, R.color.color_gray_CCD2D2);
                helper.setBackgroundResource(R.id.ll_online, R.drawable.stroke_gray_ccd2d2_50radius);
                helper.setImageResource(R.id.iv_online, R.mipmap.icon_online_off);
            } else if (item.getOn_line_status() == 1) {
                helper.setText(R.id.tv_online, "在线");
                helper.setTextColorRes(R.id.tv_online, R.color.color_green_3FAEA7);
                helper.setBackgroundResource(R.id.ll_online, R.drawable.stroke_green_3faea7_50radius);
                helper.setImageResource(R.id.iv_online, R.mipmap.icon_online_on);
            } else if (item.getOn_line_status() == 2) {
                helper.setText(R.id.tv_online, "服务中");
                helper.setTextColorRes(R.id.tv_online, R.color.color_green_3FAEA7);
                helper.setBackgroundResource(R.id.ll_online, R.drawable.stroke_green_3faea7_50radius);
                helper.setImageResource(R.id.iv_online, R.mipmap.icon_online_on);
            }
        } else {
            helper.setGone(R.id.ll_online, true);
        }
        //资质
        List<String> qualifications = item.getCounselor_certification();
        String qualificationValue = "";
        // Joins the certifications with "丨" between items and none after the last, so ["A","B"]
        // becomes "A丨B". An empty list leaves the string empty, and the certification label is
        // then hidden.
        for (int i = 0; i < qualifications.size(); i++) {
            if (i == qualifications.size() - 1) {
                qualificationValue = qualificationValue + qualifications.get(i);
            } else {
                qualificationValue = qualificationValue + qualifications.get(i) + "丨";
            }
        }
        if (StringUtils.isEmpty(qualificationValue)) {
            helper.setGone(R.id.tv_certification, true);
        } else {
            helper.setVisible(R.id.tv_certification, true);
            helper.setText(R.id.tv_certification, "" + qualificationValue);
        }
        //擅长领域
        {
            LabelsView labelsView = helper.getView(R.id.labels_history);
            // A null or empty domain_list hides the labels. Otherwise the label outline and text
            // colour follow the same user-type 3 split as the online badge.
            if (item.getDomain_list() != null && item.getDomain_list().size() > 0) {
                labelsView.setVisibility(View.VISIBLE);
                labelsView.setLabels(item.getDomain_list());
                if (mUserType == 3) {
                    labelsView.setLabelBackgroundResource(R.drawable.stroke_orange_ff9c74_radius3);
                    //字体颜色
                    labelsView.setLabelTextColor(mActivity.getResources().getColor(R.color.color_orange_FF9C74));
                } else {
                    labelsView.setLabelBackgroundResource(R.drawable.stroke_green_3faea7_radius3);
                    //字体颜色
                    labelsView.setLabelTextColor(mActivity.getResources().getColor(R.color.color_green_3FAEA7));
                }
            } else {
                labelsView.setVisibility(View.GONE);
            }
        }
    }
}
