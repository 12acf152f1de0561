/*
 * Connects LoginAuthenticationNext3ExperienceTeamActivity's annotated fields to views looked up by
 * id under a root view. It routes clicks on the submit, start-time and end-time views to the
 * activity's single onClick. unbind reverses all of this exactly once: it nulls the fields and
 * detaches the listeners it installed.
 */
package com.ixvera.YunShangConsulting.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class LoginAuthenticationNext3ExperienceTeamActivity_ViewBinding implements Unbinder {
  private LoginAuthenticationNext3ExperienceTeamActivity target;

  private View tvSubmitView;

  private View tvTimeStartView;

  private View tvTimeEndView;

  public LoginAuthenticationNext3ExperienceTeamActivity_ViewBinding(
      LoginAuthenticationNext3ExperienceTeamActivity target) {
    // Binds against the window's decor view, so every id must resolve within the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAuthenticationNext3ExperienceTeamActivity_ViewBinding(
      final LoginAuthenticationNext3ExperienceTeamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change breaks binding at once rather than later.
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.et_time = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'et_time'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The view is kept so that unbind can remove its listener.
    tvSubmitView = view;
    // All three click views call the same onClick, which dispatches on view id.
    // DebouncingOnClickListener drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onClick'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    tvTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onClick'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    tvTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvListImg = Utils.findRequiredViewAsType(source, R.id.rv_list_img, "field 'rvListImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LoginAuthenticationNext3ExperienceTeamActivity target = this.target;
    // A second unbind throws instead of passing silently, and nulling target first marks the
    // binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInfo = null;
    target.et_time = null;
    target.et_phone = null;
    target.tvSubmit = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.rvListImg = null;

    // Each listener captures the activity, so detaching them lets the activity be released even if
    // the views outlive it.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvTimeStartView.setOnClickListener(null);
    tvTimeStartView = null;
    tvTimeEndView.setOnClickListener(null);
    tvTimeEndView = null;
  }
}
