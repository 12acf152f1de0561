/*
 * Fills MineOrderFragment's three view fields by id from the given root view and sets them back to
 * null on unbind.
 */
package com.ixvera.YunShangConsulting.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineOrderFragment_ViewBinding implements Unbinder {
  private MineOrderFragment target;

  public MineOrderFragment_ViewBinding(MineOrderFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineOrderFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these is what makes MineOrderFragment's refreshLayout null checks drop replies that
    // arrive late.
    target.rvList = null;
    target.emptyView = null;
    target.refreshLayout = null;
  }
}
