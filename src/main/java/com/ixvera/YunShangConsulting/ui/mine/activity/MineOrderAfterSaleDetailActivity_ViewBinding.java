/*
 * Wires MineOrderAfterSaleDetailActivity to its layout. The constructor finds the top spacer and
 * the cancel and delete texts for the activity's fields. It attaches debounced click listeners to
 * five views (cancel, delete, return, phone call and edit), and all of them forward to the
 * activity's onClick(View). Each clicked view is also kept privately so unbind() can detach its
 * listener. unbind() nulls the three activity fields and throws if it runs a second time.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class MineOrderAfterSaleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), so a second unbind() sees null and throws.
     */
    private MineOrderAfterSaleDetailActivity target;

    /**
     * The return, phone call and edit views are held only here because the activity declares no
     * field for them; unbind() needs these references to clear their listeners.
     */
    private View clickTvOrderCancel, clickTvOrderDel, clickIvReturn, clickTvOrderPhoneCall, clickTvOrderEdit;

    /**
     * Searches the decor view, so setContentView must have run first.
     */
    public MineOrderAfterSaleDetailActivity_ViewBinding(MineOrderAfterSaleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineOrderAfterSaleDetailActivity_ViewBinding(final MineOrderAfterSaleDetailActivity target, View source) {
        this.target = target;

        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        View view;
        // findRequiredView throws IllegalStateException if the id is absent, and castView throws
        // if the view is not a TextView; each names the field in its message.
        view = Utils.findRequiredView(source, R.id.tv_order_cancel, "field 'tvOrderCancel' and method 'onClick'");
        target.tvOrderCancel = Utils.castView(view, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
        clickTvOrderCancel = view;
        // Every click handler passes the clicked view to onClick, which branches on its id. Clicks
        // that arrive before the debounce re-enable runs are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_del, "field 'tvOrderDel' and method 'onClick'");
        target.tvOrderDel = Utils.castView(view, R.id.tv_order_del, "field 'tvOrderDel'", TextView.class);
        clickTvOrderDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onClick'");
        clickIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_phone_call, "method 'onClick'");
        clickTvOrderPhoneCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_edit, "method 'onClick'");
        clickTvOrderEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineOrderAfterSaleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTop = null;
        target.tvOrderCancel = null;
        target.tvOrderDel = null;

        clickTvOrderCancel.setOnClickListener(null);
        clickTvOrderCancel = null;
        clickTvOrderDel.setOnClickListener(null);
        clickTvOrderDel = null;
        clickIvReturn.setOnClickListener(null);
        clickIvReturn = null;
        clickTvOrderPhoneCall.setOnClickListener(null);
        clickTvOrderPhoneCall = null;
        clickTvOrderEdit.setOnClickListener(null);
        clickTvOrderEdit = null;
    }
}
