/*
 * Binds RegisterTypePopWindow's list and title fields from its inflated layout, and routes clicks
 * on the cancel and confirm views to onViewClicked, which tells them apart by id. Only those two
 * clicked views are kept, so unbind can take their listeners off. unbind then nulls the popup's
 * fields and throws if it is called a second time.
 */
package com.ixvera.YunShangConsulting.ui.login.popwindow;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class RegisterTypePopWindow_ViewBinding implements Unbinder {
  private RegisterTypePopWindow target;

  private View tvCancelView;

  private View tvConfirmView;

  public RegisterTypePopWindow_ViewBinding(final RegisterTypePopWindow target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Cancel has no field on the popup and is looked up only to attach its listener, yet the
    // lookup still throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    // The debouncing listener ignores a second tap made before the main thread resets it, so
    // cancel and confirm each fire once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterTypePopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before any clearing, so a repeated call fails at the check above.
    this.target = null;

    target.rvList = null;
    target.tvTitle = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
