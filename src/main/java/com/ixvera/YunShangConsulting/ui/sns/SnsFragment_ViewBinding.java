/*
 * Butter Knife binding for SnsFragment. The constructor looks up each required view by id, stores
 * it in the fragment's fields, and routes clicks on the publish icon through a debouncing listener
 * to the fragment's onClick. unbind nulls those fields and detaches the listener; the fragment's
 * refreshLayout null checks depend on that nulling. A second unbind throws IllegalStateException.
 */
package com.ixvera.YunShangConsulting.ui.sns;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.example.framwork.widget.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SnsFragment_ViewBinding implements Unbinder {
  private SnsFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View ivPublishView;

  public SnsFragment_ViewBinding(final SnsFragment target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", CommonTabLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_publish, "method 'onClick'");
    ivPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SnsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tbLayout = null;
    target.rvList = null;
    target.emptyView = null;
    target.refreshLayout = null;

    // Detaching the listener stops clicks from reaching a fragment whose view fields are already
    // null.
    ivPublishView.setOnClickListener(null);
    ivPublishView = null;
  }
}
