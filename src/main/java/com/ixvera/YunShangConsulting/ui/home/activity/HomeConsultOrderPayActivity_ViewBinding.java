/*
 * Binds HomeConsultOrderPayActivity's header, title, order number and price views, and sends taps
 * on the return and pay buttons to its onClick. Those two buttons are held here only so unbind can
 * remove their listeners, and unbind may run only once.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class HomeConsultOrderPayActivity_ViewBinding implements Unbinder {
  private HomeConsultOrderPayActivity target;

  private View view7f090319;

  private View view7f090161;

  public HomeConsultOrderPayActivity_ViewBinding(HomeConsultOrderPayActivity target) {
    // Searches the whole decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HomeConsultOrderPayActivity_ViewBinding(final HomeConsultOrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // Return and pay are click targets only, with no activity field.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    view7f090319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    view7f090161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeConsultOrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding spent, so a repeat unbind throws above.
    this.target = null;

    target.viewTop = null;
    target.tvTitle = null;
    target.tvOrderSn = null;
    target.tvPrice = null;

    // Removing the listeners drops their hold on the activity, which each captured as target.
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f090161.setOnClickListener(null);
    view7f090161 = null;
  }
}
