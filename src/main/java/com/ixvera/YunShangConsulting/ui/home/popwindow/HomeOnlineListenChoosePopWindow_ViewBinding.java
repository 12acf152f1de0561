/*
 * Fills and clears the TextView fields of HomeOnlineListenChoosePopWindow for ButterKnife, which
 * creates this class when the popup calls ButterKnife.bind with its inflated layout. The
 * constructor looks up each id in the source view, and unbind nulls the same fields once.
 */
package com.ixvera.YunShangConsulting.ui.home.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class HomeOnlineListenChoosePopWindow_ViewBinding implements Unbinder {
  private HomeOnlineListenChoosePopWindow target;

  public HomeOnlineListenChoosePopWindow_ViewBinding(HomeOnlineListenChoosePopWindow target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, so a layout lacking any of these ids fails at bind time.
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvOffline = Utils.findRequiredViewAsType(source, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    target.tvSex0 = Utils.findRequiredViewAsType(source, R.id.tv_sex0, "field 'tvSex0'", TextView.class);
    target.tvSex2 = Utils.findRequiredViewAsType(source, R.id.tv_sex2, "field 'tvSex2'", TextView.class);
    target.tvSex1 = Utils.findRequiredViewAsType(source, R.id.tv_sex1, "field 'tvSex1'", TextView.class);
    target.tvAge1 = Utils.findRequiredViewAsType(source, R.id.tv_age1, "field 'tvAge1'", TextView.class);
    target.tvAge2 = Utils.findRequiredViewAsType(source, R.id.tv_age2, "field 'tvAge2'", TextView.class);
    target.tvAge3 = Utils.findRequiredViewAsType(source, R.id.tv_age3, "field 'tvAge3'", TextView.class);
    target.tvAge4 = Utils.findRequiredViewAsType(source, R.id.tv_age4, "field 'tvAge4'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeOnlineListenChoosePopWindow target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the popup's references to the inflated views.
    target.tvOnline = null;
    target.tvOffline = null;
    target.tvSex0 = null;
    target.tvSex2 = null;
    target.tvSex1 = null;
    target.tvAge1 = null;
    target.tvAge2 = null;
    target.tvAge3 = null;
    target.tvAge4 = null;
    target.tvReset = null;
    target.tvSure = null;
  }
}
