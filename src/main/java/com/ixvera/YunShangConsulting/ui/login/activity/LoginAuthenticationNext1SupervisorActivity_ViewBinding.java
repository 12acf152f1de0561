/*
 * Binds the form's nine view fields by id and connects five of those views to the activity's
 * onClick through debounced listeners. unbind reverses this by clearing the fields and detaching
 * the listeners, and it may run only once. The target and the five clickable views are kept as
 * fields because unbind needs them.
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

public class LoginAuthenticationNext1SupervisorActivity_ViewBinding implements Unbinder {
  private LoginAuthenticationNext1SupervisorActivity target;

  private View viewSubmit;

  private View viewTimeStart;

  private View viewTimeEnd;

  private View viewStyle;

  private View viewOrientation;

  public LoginAuthenticationNext1SupervisorActivity_ViewBinding(
      LoginAuthenticationNext1SupervisorActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAuthenticationNext1SupervisorActivity_ViewBinding(
      final LoginAuthenticationNext1SupervisorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a renamed view fails at
    // bind time and not at first use.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener drops taps that arrive right after another one, so rapid double taps
    // reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views only receive a field; they get no click listener.
    target.etSupervisorInfo = Utils.findRequiredViewAsType(source, R.id.et_supervisor_info, "field 'etSupervisorInfo'", EditText.class);
    target.rvListImgSupervisor = Utils.findRequiredViewAsType(source, R.id.rv_list_img_supervisor, "field 'rvListImgSupervisor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_start_supervisor, "field 'tvTimeStartSupervisor' and method 'onClick'");
    target.tvTimeStartSupervisor = Utils.castView(view, R.id.tv_time_start_supervisor, "field 'tvTimeStartSupervisor'", TextView.class);
    viewTimeStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end_supervisor, "field 'tvTimeEndSupervisor' and method 'onClick'");
    target.tvTimeEndSupervisor = Utils.castView(view, R.id.tv_time_end_supervisor, "field 'tvTimeEndSupervisor'", TextView.class);
    viewTimeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_style_supervisor, "field 'tvStyleSupervisor' and method 'onClick'");
    target.tvStyleSupervisor = Utils.castView(view, R.id.tv_style_supervisor, "field 'tvStyleSupervisor'", TextView.class);
    viewStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etTimeSupervisor = Utils.findRequiredViewAsType(source, R.id.et_time_supervisor, "field 'etTimeSupervisor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_orientation_supervisor, "field 'tvOrientationSupervisor' and method 'onClick'");
    target.tvOrientationSupervisor = Utils.castView(view, R.id.tv_orientation_supervisor, "field 'tvOrientationSupervisor'", TextView.class);
    viewOrientation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvExplainSupervisor = Utils.findRequiredViewAsType(source, R.id.tv_explain_supervisor, "field 'tvExplainSupervisor'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginAuthenticationNext1SupervisorActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds views after unbinding.
    target.tvSubmit = null;
    target.etSupervisorInfo = null;
    target.rvListImgSupervisor = null;
    target.tvTimeStartSupervisor = null;
    target.tvTimeEndSupervisor = null;
    target.tvStyleSupervisor = null;
    target.etTimeSupervisor = null;
    target.tvOrientationSupervisor = null;
    target.tvExplainSupervisor = null;

    // Detaches each listener, since every one of them calls back into the released target.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTimeStart.setOnClickListener(null);
    viewTimeStart = null;
    viewTimeEnd.setOnClickListener(null);
    viewTimeEnd = null;
    viewStyle.setOnClickListener(null);
    viewStyle = null;
    viewOrientation.setOnClickListener(null);
    viewOrientation = null;
  }
}
