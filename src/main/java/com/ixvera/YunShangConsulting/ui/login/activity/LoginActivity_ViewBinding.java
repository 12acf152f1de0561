/*
 * Binds LoginActivity's view fields and click handlers to views found under a root view, and
 * removes them again. The constructor fills each annotated field and routes six clickable views to
 * onViewClicked, keeping those views in its own fields. unbind then nulls the activity's fields
 * and detaches the listeners, so it depends on the constructor having run and can be called only
 * once.
 */
package com.ixvera.YunShangConsulting.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private LoginActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener, even for views that have
   * no field on the activity.
   */
  private View tvLoginView;

  private View ivWxLoginView;

  private View ivAgreeView;

  private View tvAgreementUserView;

  private View tvAgreementPrivateView;

  private View tvContactUsView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binding to the decor view means any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails with an error naming the field if the layout lacks the id, instead
    // of leaving the field null.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.ivWatch = Utils.findRequiredViewAsType(source, R.id.iv_watch, "field 'ivWatch'", ImageView.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    target.rlytPwd = Utils.findRequiredViewAsType(source, R.id.rlyt_pwd, "field 'rlytPwd'", RelativeLayout.class);
    // Clickable views are looked up once as a plain View, then cast for the typed field, so the
    // same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The debouncing listener drops repeated taps that arrive before the first has been handled,
    // so one tap cannot send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAliLogin = Utils.findRequiredViewAsType(source, R.id.iv_ali_login, "field 'ivAliLogin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "field 'ivWxLogin' and method 'onViewClicked'");
    target.ivWxLogin = Utils.castView(view, R.id.iv_wx_login, "field 'ivWxLogin'", ImageView.class);
    ivWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTiktokLogin = Utils.findRequiredViewAsType(source, R.id.iv_tiktok_login, "field 'ivTiktokLogin'", ImageView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onViewClicked'");
    target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    ivAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOtherLogin = Utils.findRequiredViewAsType(source, R.id.rl_other_login, "field 'rlOtherLogin'", RelativeLayout.class);
    // These views have no activity field and are bound only so their clicks reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_agreement_user, "method 'onViewClicked'");
    tvAgreementUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_private, "method 'onViewClicked'");
    tvAgreementPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "method 'onViewClicked'");
    tvContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivWatch = null;
    target.edtPwd = null;
    target.rlytPwd = null;
    target.tvLogin = null;
    target.ivAliLogin = null;
    target.ivWxLogin = null;
    target.ivTiktokLogin = null;
    target.edtPhone = null;
    target.ivAgree = null;
    target.rlOtherLogin = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // onViewClicked.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivWxLoginView.setOnClickListener(null);
    ivWxLoginView = null;
    ivAgreeView.setOnClickListener(null);
    ivAgreeView = null;
    tvAgreementUserView.setOnClickListener(null);
    tvAgreementUserView = null;
    tvAgreementPrivateView.setOnClickListener(null);
    tvAgreementPrivateView = null;
    tvContactUsView.setOnClickListener(null);
    tvContactUsView = null;
  }
}
