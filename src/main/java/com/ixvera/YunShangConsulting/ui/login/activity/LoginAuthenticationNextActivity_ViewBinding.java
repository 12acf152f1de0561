/*
 * Connects LoginAuthenticationNextActivity to its layout: it finds the list and submit views under
 * a root view, stores them in the activity's fields, and routes submit clicks to the activity's
 * onClick. unbind reverses this and may run only once.
 */
package com.ixvera.YunShangConsulting.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class LoginAuthenticationNextActivity_ViewBinding implements Unbinder {
  private LoginAuthenticationNextActivity target;

  private View tvSubmitView;

  public LoginAuthenticationNextActivity_ViewBinding(LoginAuthenticationNextActivity target) {
    // Uses the window's decor view as the root, so the whole content layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAuthenticationNextActivity_ViewBinding(final LoginAuthenticationNextActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener filters rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginAuthenticationNextActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvSubmit = null;

    // Removing the listener drops the view's reference back to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
