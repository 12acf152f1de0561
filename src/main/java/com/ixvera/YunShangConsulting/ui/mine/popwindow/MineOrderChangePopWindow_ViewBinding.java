/*
 * Connects MineOrderChangePopWindow to its layout: it stores the price label and the input field,
 * and attaches click listeners to the cancel and confirm views that both call onViewClicked. The
 * two clickable views are kept in fields so that unbind can detach their listeners as well as
 * clear the target's references.
 */
package com.ixvera.YunShangConsulting.ui.mine.popwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class MineOrderChangePopWindow_ViewBinding implements Unbinder {
  private MineOrderChangePopWindow target;

  private View tvCancelView;

  private View tvConfirmView;

  public MineOrderChangePopWindow_ViewBinding(final MineOrderChangePopWindow target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap on confirm does not report twice.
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
    MineOrderChangePopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.etMoney = null;

    // Listeners are removed before the views are dropped, so the views no longer hold the window
    // through their listeners.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
