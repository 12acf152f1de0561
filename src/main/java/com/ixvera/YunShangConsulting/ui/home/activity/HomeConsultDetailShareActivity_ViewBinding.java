/*
 * Binds the share activity's top spacer, return button and list fields, and sends return-button
 * clicks to its onClick. Construction must come before unbind, and unbind may run only once. It
 * nulls all three fields and detaches the single click listener held in view7f0800d1.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class HomeConsultDetailShareActivity_ViewBinding implements Unbinder {
  private HomeConsultDetailShareActivity target;

  private View view7f0800d1;

  public HomeConsultDetailShareActivity_ViewBinding(HomeConsultDetailShareActivity target) {
    // Searches the whole window's decor view, so the three ids must be present once the activity's
    // content is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Missing views throw at lookup, and iv_return must be an ImageView or castView throws.
   */
  public HomeConsultDetailShareActivity_ViewBinding(final HomeConsultDetailShareActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view7f0800d1 = view;
    // The debouncing listener filters rapid repeat taps and then calls onClick, which finishes the
    // activity for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvListPing = Utils.findRequiredViewAsType(source, R.id.rv_list_ping, "field 'rvListPing'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeConsultDetailShareActivity target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivReturn = null;
    target.rvListPing = null;

    // Detaching the listener drops its captured activity reference before the field itself is
    // cleared.
    view7f0800d1.setOnClickListener(null);
    view7f0800d1 = null;
  }
}
