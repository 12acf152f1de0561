/*
 * Connects HomeSearchTypeTextPopWindow's rvList field to the R.id.rv_list view of the inflated
 * popup layout, and nulls it on unbind.
 */
package com.ixvera.YunShangConsulting.ui.home.popwindow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class HomeSearchTypeTextPopWindow_ViewBinding implements Unbinder {
  private HomeSearchTypeTextPopWindow target;

  public HomeSearchTypeTextPopWindow_ViewBinding(HomeSearchTypeTextPopWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks rv_list or that view is not a
    // RecyclerView, so a layout change fails at bind time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeSearchTypeTextPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
