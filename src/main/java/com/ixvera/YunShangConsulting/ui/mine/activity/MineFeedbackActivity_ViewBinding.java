/*
 * Looks up MineFeedbackActivity's phone and WeChat labels and attaches debounced click listeners
 * to the phone row and the service row. Both listeners forward to the activity's single onClick,
 * which tells them apart by view id. The listener views are kept so unbind can detach them; unbind
 * also nulls the activity fields and throws if it runs twice.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class MineFeedbackActivity_ViewBinding implements Unbinder {
  private MineFeedbackActivity target;

  private View tvPhoneView;

  private View tvServiceView;

  @UiThread
  public MineFeedbackActivity_ViewBinding(MineFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFeedbackActivity_ViewBinding(final MineFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    // tv_phone is both a bound field and a click source, so it is looked up once as a plain View,
    // then cast, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_service has no field of its own, only the click handler.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    tvServiceView = view;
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
    MineFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvWechat = null;

    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
  }
}
