/*
 * Looks up the fragment's list, empty view and refresh layout in the inflated view and nulls them
 * on unbind. The fragment checks refreshLayout for null to ignore replies that arrive after this
 * unbinding.
 */
package com.ixvera.YunShangConsulting.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCollectionStyleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. Unbind sets it to null so a repeat call can be detected.
   */
  private MineCollectionStyleFragment target;

  public MineCollectionStyleFragment_ViewBinding(MineCollectionStyleFragment target, View source) {
    this.target = target;

    // Throws when the id is missing from source or the view has another type, so the layout must
    // contain all three ids.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineCollectionStyleFragment target = this.target;
    // Unbinding twice throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling refreshLayout is what makes the fragment's late callbacks return early.
    target.rvList = null;
    target.emptyView = null;
    target.refreshLayout = null;
  }
}
