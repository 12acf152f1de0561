/*
 * Butter Knife view binding for MineSettingActivity. It fills tvVersion and sends clicks on four
 * rows, tv_phone, tv_account_cancel, tv_collection and tv_logout, to one onClick(View). That
 * method switches on the view's id. unbind releases the field and all four listeners and may run
 * only once.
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

public class MineSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as used up.
   */
  private MineSettingActivity target;

  /**
   * Each row view is kept so unbind can remove its listener.
   */
  private View tvPhoneView;

  private View tvAccountCancelView;

  private View tvCollectionView;

  private View tvLogoutView;

  @UiThread
  public MineSettingActivity_ViewBinding(MineSettingActivity target) {
    // Uses the decor view as the root, so the content view must be set first; findRequiredView
    // throws for a missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
    this.target = target;

    View view;
    // tvVersion is only a field. It gets no click listener.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // Each row is looked up only to attach a listener, so none of them is stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    tvPhoneView = view;
    // The debounced listener ignores a click that comes before the previous one is handled, which
    // stops one tap from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_cancel, "method 'onClick'");
    tvAccountCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onClick'");
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    tvLogoutView = view;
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
    MineSettingActivity target = this.target;
    // Throws IllegalStateException on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;

    // Each listener is removed before the reference is dropped, so no view keeps the activity
    // reachable.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvAccountCancelView.setOnClickListener(null);
    tvAccountCancelView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
