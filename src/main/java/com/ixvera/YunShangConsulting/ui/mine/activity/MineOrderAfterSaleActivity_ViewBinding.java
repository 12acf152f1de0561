/*
 * Connects MineOrderAfterSaleActivity to its layout. The constructor looks up each required view
 * by id, casts it where the activity holds a typed field, and stores it there. Clicks on the
 * return icon, the reason text and the submit button all go to the activity's single
 * onClick(View). The three clicked views are also kept privately so unbind() can later detach
 * their listeners and drop the activity's view references. Binding happens once after the layout
 * is set, and unbind() may run at most once afterwards.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineOrderAfterSaleActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind() sets it to null, and that is how a second unbind() is
     * detected.
     */
    private MineOrderAfterSaleActivity target;

    /**
     * Views that carry a click listener, kept only so unbind() can remove the listener; tv_submit
     * has no activity field and is reachable solely through this reference.
     */
    private View clickIvReturn, clickTvReason, clickTvSubmit;

    /**
     * Uses the window's decor view as the search root, so the activity's content layout must
     * already be set or every required lookup fails.
     */
    public MineOrderAfterSaleActivity_ViewBinding(MineOrderAfterSaleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineOrderAfterSaleActivity_ViewBinding(final MineOrderAfterSaleActivity target, View source) {
        this.target = target;

        // An id missing from the layout makes the lookup throw IllegalStateException, whose
        // message includes the quoted field or method text.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        View view;
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        clickIvReturn = view;
        // The debounced listener drops further clicks on any debounced view until a re-enable
        // posted to the main thread runs, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onClick'");
        target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
        clickTvReason = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.etReasonContent = Utils.findRequiredViewAsType(source, R.id.et_reason_content, "field 'etReasonContent'", EditText.class);
        target.rvListImg = Utils.findRequiredViewAsType(source, R.id.rv_list_img, "field 'rvListImg'", RecyclerView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
        target.ivConsultType = Utils.findRequiredViewAsType(source, R.id.iv_consult_type, "field 'ivConsultType'", ImageView.class);
        target.tvConsultType = Utils.findRequiredViewAsType(source, R.id.tv_consult_type, "field 'tvConsultType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Only a click handler is bound here, so the activity's onClick must tell this view apart
        // by its id.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        clickTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineOrderAfterSaleActivity target = this.target;
        // Calling unbind() twice throws here, because the first call already cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTop = null;
        target.ivReturn = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvReason = null;
        target.tvRight = null;
        target.tvUserName = null;
        target.etReasonContent = null;
        target.rvListImg = null;
        target.ivHeader = null;
        target.ivConsultType = null;
        target.tvConsultType = null;
        target.tvTime = null;

        // The anonymous listeners capture the activity, so removing them keeps the views from
        // holding it after unbind.
        clickIvReturn.setOnClickListener(null);
        clickIvReturn = null;
        clickTvReason.setOnClickListener(null);
        clickTvReason = null;
        clickTvSubmit.setOnClickListener(null);
        clickTvSubmit = null;
    }
}
