/*
 * Wires MineCollectionActivity's tab layout field to the view with id tb_layout, looked up under
 * the activity's decor view unless another root is passed in. unbind clears the field and drops
 * the target, so a second unbind throws IllegalStateException.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.example.framwork.widget.tablayout.CommonTabLayout;

public class MineCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null afterwards marks the binding as spent.
   */
  private MineCollectionActivity target;

  @UiThread
  public MineCollectionActivity_ViewBinding(MineCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCollectionActivity_ViewBinding(MineCollectionActivity target, View source) {
    this.target = target;

    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLayout = null;
  }
}
