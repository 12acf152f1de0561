/*
 * Binds the two RecyclerView fields of HomeSearchAddressPopWindow from its layout by id and clears
 * them on unbind; it attaches no click handlers.
 */
package com.ixvera.YunShangConsulting.ui.home.popwindow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class HomeSearchAddressPopWindow_ViewBinding implements Unbinder {
  private HomeSearchAddressPopWindow target;

  public HomeSearchAddressPopWindow_ViewBinding(HomeSearchAddressPopWindow target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id, so the layout must keep rv_list and rv_list2.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvList2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'rvList2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeSearchAddressPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rvList2 = null;
  }
}
