/*
 * Binds the phone-change screen's tip, phone, code and submit views, and routes clicks on the code
 * and submit labels to the activity's onClick, which tells them apart by id. unbind clears the
 * fields and both listeners and may run only once.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class MineAccountPhoneActivity_ViewBinding implements Unbinder {
  private MineAccountPhoneActivity target;

  private View tvCodeView;

  private View tvSubmitView;

  @UiThread
  public MineAccountPhoneActivity_ViewBinding(MineAccountPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAccountPhoneActivity_ViewBinding(final MineAccountPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_code is click-only and is kept in tvCodeView only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_code, "method 'onClick'");
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_submit is found once, cast into the activity's tvSubmit (which the activity relabels in
    // step 2) and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAccountPhoneActivity target = this.target;
    // target serves as the bound flag, so a repeat call throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSubmit = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
