/*
 * ButterKnife binding for LoginCodeActivity. It assigns the five view fields from the decor view
 * and sends back-button clicks to onViewClicked through a debounced listener. unbind can run only
 * once, and it clears the fields and that listener.
 */
package com.ixvera.YunShangConsulting.ui.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.example.framwork.widget.PasswordInputView;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  private LoginCodeActivity target;

  /**
   * Only the back view gets a listener, so it is the only view kept for unbind.
   */
  private View ivBackView;

  public LoginCodeActivity_ViewBinding(LoginCodeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    this.target = target;

    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // findRequiredViewAsType also checks that the view is a PasswordInputView and fails with the
    // field name if it is not.
    target.pivView = Utils.findRequiredViewAsType(source, R.id.piv_view, "field 'pivView'", PasswordInputView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginCodeActivity target = this.target;
    // target is set to null below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivBack = null;
    target.ivLogo = null;
    target.pivView = null;
    target.tvCode = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
