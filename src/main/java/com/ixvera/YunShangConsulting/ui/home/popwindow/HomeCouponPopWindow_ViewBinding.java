/*
 * Binds HomeCouponPopWindow's two option rows from the inflated view by id, and clears them on
 * unbind, which may run only once.
 */
package com.ixvera.YunShangConsulting.ui.home.popwindow;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class HomeCouponPopWindow_ViewBinding implements Unbinder {
  private HomeCouponPopWindow target;

  public HomeCouponPopWindow_ViewBinding(HomeCouponPopWindow target, View source) {
    this.target = target;

    // Throws, naming the field, if ll_type1 or ll_type2 is missing from source or is not a
    // LinearLayout.
    target.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeCouponPopWindow target = this.target;
    // A repeated unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llType1 = null;
    target.llType2 = null;
  }
}
