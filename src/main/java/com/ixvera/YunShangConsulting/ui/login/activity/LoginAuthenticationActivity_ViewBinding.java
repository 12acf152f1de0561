/*
 * Binds the views of a login authentication screen to fields of a LoginAuthenticationActivity and
 * sends clicks on eleven of them to that activity's one onClick method, under ButterKnife's
 * Unbinder contract. The constructor looks up each view by id beneath a source view and casts it
 * to the field's type. For each clickable view, it also keeps a private reference and attaches a
 * debouncing listener. unbind undoes all of this once: it nulls the activity's fields, detaches
 * the listeners and drops the private references, and a second call throws.
 */
package com.ixvera.YunShangConsulting.ui.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LoginAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private LoginAuthenticationActivity target;

  /**
   * These private View fields hold only the clickable views, so unbind can still reach them to
   * remove listeners after the activity's own fields have been nulled.
   */
  private View view7f090319;

  private View view7f0900c2;

  private View view7f0900c3;

  private View view7f0900c4;

  private View view7f090642;

  private View view7f090767;

  private View view7f09032c;

  private View view7f09032b;

  private View view7f09032d;

  private View view7f09032e;

  private View view7f09072d;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below find nothing and fail.
   */
  public LoginAuthenticationActivity_ViewBinding(LoginAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginAuthenticationActivity_ViewBinding(final LoginAuthenticationActivity target,
                                                 View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: it is looked up, cast into the activity
    // field, then stored in the matching private field.
    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // The description string only feeds the error message that ButterKnife raises when no view
    // with this id exists under source.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view7f090319 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a rapid
    // double tap calls onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to the same target.onClick, which must tell them apart by
        // the view it receives.
        target.onClick(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does lookup and cast in one
    // call, and no private reference is kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.box_user_type1, "field 'boxUserType1' and method 'onClick'");
    target.boxUserType1 = Utils.castView(view, R.id.box_user_type1, "field 'boxUserType1'", CheckBox.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_user_type2, "field 'boxUserType2' and method 'onClick'");
    target.boxUserType2 = Utils.castView(view, R.id.box_user_type2, "field 'boxUserType2'", CheckBox.class);
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.box_user_type3, "field 'boxUserType3' and method 'onClick'");
    target.boxUserType3 = Utils.castView(view, R.id.box_user_type3, "field 'boxUserType3'", CheckBox.class);
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text fields get no listener here, so any reading of their contents happens in the
    // activity itself.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etUserId = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'etUserId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view7f090642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_service, "field 'tvUserService' and method 'onClick'");
    target.tvUserService = Utils.castView(view, R.id.tv_user_service, "field 'tvUserService'", TextView.class);
    view7f090767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etUserSign = Utils.findRequiredViewAsType(source, R.id.et_user_sign, "field 'etUserSign'", EditText.class);
    target.etUserIntro = Utils.findRequiredViewAsType(source, R.id.et_user_intro, "field 'etUserIntro'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_user_img_card_pros, "field 'ivUserImgCardPros' and method 'onClick'");
    target.ivUserImgCardPros = Utils.castView(view, R.id.iv_user_img_card_pros, "field 'ivUserImgCardPros'", RoundedImageView.class);
    view7f09032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_img_card_cons, "field 'ivUserImgCardCons' and method 'onClick'");
    target.ivUserImgCardCons = Utils.castView(view, R.id.iv_user_img_card_cons, "field 'ivUserImgCardCons'", RoundedImageView.class);
    view7f09032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_img_credentials, "field 'ivUserImgCredentials' and method 'onClick'");
    target.ivUserImgCredentials = Utils.castView(view, R.id.iv_user_img_credentials, "field 'ivUserImgCredentials'", RoundedImageView.class);
    view7f09032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_img_school, "field 'ivUserImgSchool' and method 'onClick'");
    target.ivUserImgSchool = Utils.castView(view, R.id.iv_user_img_school, "field 'ivUserImgSchool'", RoundedImageView.class);
    view7f09032e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvSubmit is wired like the others; its handling is the same shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f09072d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout is bound last and without a listener, so unbind only nulls its field.
    target.rlServiceType = Utils.findRequiredViewAsType(source, R.id.rl_service_type, "field 'rlServiceType'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets the null check and the clearing act on one value, so the
    // bindings are torn down at most once.
    LoginAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding; code that reads
    // them afterward sees null.
    target.viewTop = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.boxUserType1 = null;
    target.boxUserType2 = null;
    target.boxUserType3 = null;
    target.etUserName = null;
    target.etUserId = null;
    target.tvAddress = null;
    target.tvUserService = null;
    target.etUserSign = null;
    target.etUserIntro = null;
    target.ivUserImgCardPros = null;
    target.ivUserImgCardCons = null;
    target.ivUserImgCredentials = null;
    target.ivUserImgSchool = null;
    target.tvSubmit = null;
    target.rlServiceType = null;

    // Each anonymous listener captures target, so clearing it keeps a view that outlives this
    // binding from still reaching the activity.
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f090642.setOnClickListener(null);
    view7f090642 = null;
    view7f090767.setOnClickListener(null);
    view7f090767 = null;
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
    view7f09032d.setOnClickListener(null);
    view7f09032d = null;
    view7f09032e.setOnClickListener(null);
    view7f09032e = null;
    view7f09072d.setOnClickListener(null);
    view7f09072d = null;
  }
}
