package com.ixvera.YunShangConsulting.ui.mine.popwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class MineOrderEndPopWindow_ViewBinding implements Unbinder {
  private MineOrderEndPopWindow target;

  private View tvConfirmView;

  public MineOrderEndPopWindow_ViewBinding(final MineOrderEndPopWindow target, View source) {
    this.target = target;

    View view;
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
    MineOrderEndPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
