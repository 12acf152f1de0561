/*
 * Looks up the title, content and confirm TextViews of HomeServicePopWindow's layout by id and
 * assigns them to its fields; unbind nulls all three and drops the target.
 */
package com.ixvera.YunShangConsulting.ui.home.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class HomeServicePopWindow_ViewBinding implements Unbinder {
  private HomeServicePopWindow target;

  public HomeServicePopWindow_ViewBinding(HomeServicePopWindow target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeServicePopWindow target = this.target;
    // Clearing target before the fields makes a repeated unbind throw here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvConfirm = null;
  }
}
