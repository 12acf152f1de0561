/*
 * Ties HomeConsultOrderConfirmUserInfoActivity to its layout with ButterKnife. The constructor
 * finds each view under source, stores the ones the activity keeps as fields, and sends taps on
 * return, both sex options, get-code and submit to the activity's single onClick. Bind once, then
 * call unbind once; a second unbind throws IllegalStateException.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class HomeConsultOrderConfirmUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HomeConsultOrderConfirmUserInfoActivity target;

  /**
   * This and the four View fields below hold the clickable views only so unbind can clear their
   * listeners; the return button and submit have no activity field.
   */
  private View view7f090319;

  private View view7f090640;

  private View view7f0901ca;

  private View view7f09063b;

  private View view7f0907ee;

  public HomeConsultOrderConfirmUserInfoActivity_ViewBinding(HomeConsultOrderConfirmUserInfoActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole activity layout;
    // the content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HomeConsultOrderConfirmUserInfoActivity_ViewBinding(final HomeConsultOrderConfirmUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent, so a
    // layout without one of these views fails here rather than at first use.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    view7f090319 = view;
    // DebouncingOnClickListener ignores further taps until the main thread runs the reset it posts
    // after the first, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    // Views that are both fields and click targets are looked up once; castView then checks the
    // type and throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_sex_man, "field 'tvSexMan' and method 'onClick'");
    target.tvSexMan = Utils.castView(view, R.id.tv_sex_man, "field 'tvSexMan'", TextView.class);
    view7f090640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex_woman, "field 'tvSexWoman' and method 'onClick'");
    target.tvSexWoman = Utils.castView(view, R.id.tv_sex_woman, "field 'tvSexWoman'", TextView.class);
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f09063b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etEmergencyName = Utils.findRequiredViewAsType(source, R.id.et_emergency_name, "field 'etEmergencyName'", EditText.class);
    target.etEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.et_emergency_phone, "field 'etEmergencyPhone'", EditText.class);
    target.etEmergencyRelation = Utils.findRequiredViewAsType(source, R.id.et_emergency_relation, "field 'etEmergencyRelation'", EditText.class);
    // Submit gets only a listener, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f0907ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeConsultOrderConfirmUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails the check above instead of running again.
    this.target = null;

    // After this the activity holds no views, so any later use of these fields throws
    // NullPointerException.
    target.viewTop = null;
    target.tvTitle = null;
    target.etName = null;
    target.etAge = null;
    target.tvSexMan = null;
    target.tvSexWoman = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etEmergencyName = null;
    target.etEmergencyPhone = null;
    target.etEmergencyRelation = null;

    // Each anonymous listener captured the activity as target, so removing them stops the views
    // from keeping it reachable.
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f090640.setOnClickListener(null);
    view7f090640 = null;
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f09063b.setOnClickListener(null);
    view7f09063b = null;
    view7f0907ee.setOnClickListener(null);
    view7f0907ee = null;
  }
}
