/*
 * ButterKnife binding for the experience step. It finds each annotated view in the activity's
 * layout, stores it in the matching activity field, and routes clicks on the submit, start month,
 * end month and form views to the activity's single onClick. The four clickable views are also
 * kept here so that unbind can detach their listeners after clearing every bound field.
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

public class LoginAuthenticationNext2ExperienceActivity_ViewBinding implements Unbinder {
  private LoginAuthenticationNext2ExperienceActivity target;

  private View tvSubmitView;

  private View tvTimeStartView;

  private View tvTimeEndView;

  private View tvStyleView;

  public LoginAuthenticationNext2ExperienceActivity_ViewBinding(
      LoginAuthenticationNext2ExperienceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAuthenticationNext2ExperienceActivity_ViewBinding(
      final LoginAuthenticationNext2ExperienceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the layout. Its
    // message names the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener ignores clicks that follow a handled one until the main thread
    // re-enables it, which damps double taps on submit.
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
    // tvExplain, etTime and rvListImg are bound without click handlers.
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_style, "field 'tvStyle' and method 'onClick'");
    target.tvStyle = Utils.castView(view, R.id.tv_style, "field 'tvStyle'", TextView.class);
    tvStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    target.rvListImg = Utils.findRequiredViewAsType(source, R.id.rv_list_img, "field 'rvListImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LoginAuthenticationNext2ExperienceActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvExplain = null;
    target.tvStyle = null;
    target.etTime = null;
    target.rvListImg = null;

    // Detaching the listeners stops later clicks from reaching an activity whose fields are
    // already null.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvTimeStartView.setOnClickListener(null);
    tvTimeStartView = null;
    tvTimeEndView.setOnClickListener(null);
    tvTimeEndView = null;
    tvStyleView.setOnClickListener(null);
    tvStyleView = null;
  }
}
