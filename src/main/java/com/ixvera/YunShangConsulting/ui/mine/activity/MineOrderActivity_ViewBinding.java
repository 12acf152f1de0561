/*
 * Binds MineOrderActivity's tab layout and makes the back arrow call the activity's onClick
 * through a debounced listener. The back arrow view is kept only so unbind can remove its
 * listener. unbind also nulls tbLayout and throws IllegalStateException if the binding was already
 * cleared.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.example.framwork.widget.tablayout.CommonTabLayout;

public class MineOrderActivity_ViewBinding implements Unbinder {
  private MineOrderActivity target;

  private View ivReturnView;

  public MineOrderActivity_ViewBinding(MineOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineOrderActivity_ViewBinding(final MineOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", CommonTabLayout.class);
    // iv_return has no field of its own; it is looked up only so the click handler can be
    // attached.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLayout = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
