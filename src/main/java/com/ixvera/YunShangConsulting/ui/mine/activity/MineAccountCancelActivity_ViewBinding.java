/*
 * Binds the cancellation screen's status label, reason group and text field, and routes clicks on
 * the submit label to the activity's onClick; unbind undoes both and may run only once.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class MineAccountCancelActivity_ViewBinding implements Unbinder {
  private MineAccountCancelActivity target;

  private View tvSubmitView;

  @UiThread
  public MineAccountCancelActivity_ViewBinding(MineAccountCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAccountCancelActivity_ViewBinding(final MineAccountCancelActivity target, View source) {
    this.target = target;

    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rgReason = Utils.findRequiredViewAsType(source, R.id.rg_reason, "field 'rgReason'", RadioGroup.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // tv_submit has no activity field; only this binding holds it, so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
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
    MineAccountCancelActivity target = this.target;
    // Throws on a second call because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.rgReason = null;
    target.etContent = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
