/*
 * Binds LoginAuthenticationNextSuccessActivity's views from a root view into its fields and
 * attaches click listeners to the back arrow, the phone row and the return text, each calling the
 * activity's onClick. The clickable views are also kept in private fields so unbind can remove
 * their listeners after clearing the activity's fields.
 */
package com.ixvera.YunShangConsulting.ui.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class LoginAuthenticationNextSuccessActivity_ViewBinding implements Unbinder {
  private LoginAuthenticationNextSuccessActivity target;

  /**
   * Kept only so unbind can detach this listener; the same view is also in the activity's ivReturn
   * field, which unbind clears first.
   */
  private View ivReturnClickView;

  private View llPhoneClickView;

  private View tvReturnClickView;

  public LoginAuthenticationNextSuccessActivity_ViewBinding(
      LoginAuthenticationNextSuccessActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAuthenticationNextSuccessActivity_ViewBinding(
      final LoginAuthenticationNextSuccessActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field description when the id is missing from the
    // layout.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    target.tvServiceWechat = Utils.findRequiredViewAsType(source, R.id.tv_service_wechat, "field 'tvServiceWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    // tv_return has no activity field; it is looked up only to receive clicks, so only this
    // binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onClick'");
    tvReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginAuthenticationNextSuccessActivity target = this.target;
    // Throws on a second call, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvServicePhone = null;
    target.tvServiceWechat = null;
    target.llPhone = null;
    target.llWechat = null;

    // Clearing each listener removes the view's link back to the activity, and then the stored
    // view is dropped.
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
    llPhoneClickView.setOnClickListener(null);
    llPhoneClickView = null;
    tvReturnClickView.setOnClickListener(null);
    tvReturnClickView = null;
  }
}
