/*
 * Binds the questions screen: it finds the top spacer, the title and the two input fields, and
 * attaches debounced click listeners to iv_return and tv_submit that call the screen's onClick.
 * Those two views are kept in view7f090319 and view7f0907ee, so unbind can detach them after it
 * nulls the fields. unbind may run only once.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class HomeConsultOrderConfirmConsultQuestionsActivity_ViewBinding implements Unbinder {
  private HomeConsultOrderConfirmConsultQuestionsActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the activity has no field for it.
   */
  private View view7f090319;

  private View view7f0907ee;

  public HomeConsultOrderConfirmConsultQuestionsActivity_ViewBinding(HomeConsultOrderConfirmConsultQuestionsActivity target) {
    // Searches the whole window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public HomeConsultOrderConfirmConsultQuestionsActivity_ViewBinding(final HomeConsultOrderConfirmConsultQuestionsActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // iv_return has no field on the activity; it is looked up only to attach a listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    view7f090319 = view;
    // The debounced listener lets one rapid double tap through once, so a double tap on back or
    // submit fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // tv_submit is likewise bound only for its click, with no field of its own.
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
    HomeConsultOrderConfirmConsultQuestionsActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tvTitle = null;
    target.etTitle = null;
    target.etContent = null;

    // Listeners are removed through the saved views, because the activity has no fields for these
    // two.
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f0907ee.setOnClickListener(null);
    view7f0907ee = null;
  }
}
