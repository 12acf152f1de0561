/*
 * Binds LoginCityPopupWindow's two ListViews by id and routes taps on the cancel and confirm views
 * to its onViewClicked. The two clickable views are kept in fields so unbind can remove their
 * listeners after nulling the target's fields.
 */
package com.ixvera.YunShangConsulting.ui.login;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class LoginCityPopupWindow_ViewBinding implements Unbinder {
  private LoginCityPopupWindow target;

  private View tvCancelView;

  private View tvConfirmView;

  public LoginCityPopupWindow_ViewBinding(final LoginCityPopupWindow target, View source) {
    this.target = target;

    View view;
    target.lvProvince = Utils.findRequiredViewAsType(source, R.id.lv_province, "field 'lvProvince'", ListView.class);
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    // The debouncing listener drops a tap that comes right after another, so a double tap on
    // confirm reports once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginCityPopupWindow target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvProvince = null;
    target.lvCity = null;

    // Removing the listeners frees their hold on the target after unbind.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
