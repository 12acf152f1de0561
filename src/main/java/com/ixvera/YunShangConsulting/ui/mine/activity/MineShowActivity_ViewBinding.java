/*
 * Looks up tv_content under the given root and assigns it to the activity's tvContent. unbind sets
 * it back to null and throws if called a second time.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

/**
 * Binds the text of MineShowActivity; its subclasses have no binding of their own and use this one.
 */
public class MineShowActivity_ViewBinding implements Unbinder {
  private MineShowActivity target;

  public MineShowActivity_ViewBinding(MineShowActivity target) {
    // The decor view is the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MineShowActivity_ViewBinding(MineShowActivity target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MineShowActivity target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
