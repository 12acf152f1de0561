/*
 * Connects HomeSearchTypePopWindow's rvList field to the R.id.rv_list view inside a given layout,
 * and clears it again on unbind.
 */
package com.ixvera.YunShangConsulting.ui.home.popwindow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class HomeSearchTypePopWindow_ViewBinding implements Unbinder {
  private HomeSearchTypePopWindow target;

  public HomeSearchTypePopWindow_ViewBinding(HomeSearchTypePopWindow target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeSearchTypePopWindow target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
