/*
 * Binds HomeConsultOrderConfirmActivity's view fields and click handling to the inflated layout.
 * The constructor finds each view by id in source, casts it to the field's type and assigns it to
 * the activity. For six views it attaches a debouncing click listener that forwards to
 * target.onClick. It keeps references to those six views so unbind can detach their listeners,
 * because four of them have no field on the activity. unbind clears every field and listener and
 * may run only once per instance.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.donkingliang.labels.LabelsView;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeConsultOrderConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as already released.
     */
    private HomeConsultOrderConfirmActivity target;

    /**
     * Held only so unbind can remove this listener.
     */
    private View viewIvReturn;
    private View viewLlOrderPlace;
    private View viewLlUserInfo;
    private View viewLlConsultDetail;
    private View viewExplain1;
    private View viewExplain2;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * or the lookups fail.
     */
    public HomeConsultOrderConfirmActivity_ViewBinding(HomeConsultOrderConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeConsultOrderConfirmActivity_ViewBinding(final HomeConsultOrderConfirmActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when the id is
        // missing from source, so a layout without view_top fails at bind time rather than later
        // with a null field.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        // The description names both the field and the method because this view serves both; it is
        // used only in the error message.
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        viewIvReturn = view;
        // DebouncingOnClickListener ignores a click that comes before the previous click's
        // re-enable has run on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType also checks the view's class and throws if it does not match the
        // field type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPracticeYear = Utils.findRequiredViewAsType(source, R.id.tv_practice_year, "field 'tvPracticeYear'", TextView.class);
        target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
        target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
        target.labelsHistory = Utils.findRequiredViewAsType(source, R.id.labels_history, "field 'labelsHistory'", LabelsView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_place, "field 'llOrderPlace' and method 'onClick'");
        target.llOrderPlace = Utils.castView(view, R.id.ll_order_place, "field 'llOrderPlace'", LinearLayout.class);
        viewLlOrderPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvConsultType = Utils.findRequiredViewAsType(source, R.id.tv_consult_type, "field 'tvConsultType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
        target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
        target.tvUserEmergency = Utils.findRequiredViewAsType(source, R.id.tv_user_emergency, "field 'tvUserEmergency'", TextView.class);
        target.tvConsultTitle = Utils.findRequiredViewAsType(source, R.id.tv_consult_title, "field 'tvConsultTitle'", TextView.class);
        target.tvConsultInfo = Utils.findRequiredViewAsType(source, R.id.tv_consult_info, "field 'tvConsultInfo'", TextView.class);
        target.boxExplain = Utils.findRequiredViewAsType(source, R.id.box_explain, "field 'boxExplain'", CheckBox.class);
        target.tvPriceAll2 = Utils.findRequiredViewAsType(source, R.id.tv_price_all2, "field 'tvPriceAll2'", TextView.class);
        // Only a listener is attached here, because the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'onClick'");
        viewLlUserInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_consult_detail, "method 'onClick'");
        viewLlConsultDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_explain1, "method 'onClick'");
        viewExplain1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_explain2, "method 'onClick'");
        viewExplain2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeConsultOrderConfirmActivity target = this.target;
        // A second unbind call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later call hits the check above.
        this.target = null;

        // Drops the activity's references to every bound view.
        target.viewTop = null;
        target.ivReturn = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivHeader = null;
        target.tvUserName = null;
        target.tvAddress = null;
        target.tvPrice = null;
        target.tvPracticeYear = null;
        target.tvPersonNum = null;
        target.tvCertification = null;
        target.labelsHistory = null;
        target.llOrderPlace = null;
        target.tvConsultType = null;
        target.tvTime = null;
        target.tvPriceAll = null;
        target.tvUserInfo = null;
        target.tvUserPhone = null;
        target.tvUserEmergency = null;
        target.tvConsultTitle = null;
        target.tvConsultInfo = null;
        target.boxExplain = null;
        target.tvPriceAll2 = null;

        // Removing the listeners breaks the link from each view back to target through the
        // anonymous listeners above.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewLlOrderPlace.setOnClickListener(null);
        viewLlOrderPlace = null;
        viewLlUserInfo.setOnClickListener(null);
        viewLlUserInfo = null;
        viewLlConsultDetail.setOnClickListener(null);
        viewLlConsultDetail = null;
        viewExplain1.setOnClickListener(null);
        viewExplain1 = null;
        viewExplain2.setOnClickListener(null);
        viewExplain2 = null;
    }
}
