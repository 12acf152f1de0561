/*
 * Connects a MinePublishActivity to its views. The constructor finds each required id under the
 * root, fills the activity's fields with the spacer, back arrow, refresh layout, grid, empty view
 * and title, and sends back-arrow clicks to onClick. unbind nulls those fields and removes the
 * listener, and it throws if it is called a second time.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MinePublishActivity_ViewBinding implements Unbinder {
  private MinePublishActivity target;

  private View ivReturnView;

  @UiThread
  public MinePublishActivity_ViewBinding(MinePublishActivity target) {
    // The window's decor view is used as the root, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePublishActivity_ViewBinding(final MinePublishActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // One lookup serves both the ivReturn field and the click hookup, and ivReturnView keeps that
    // view for unbind.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup fails at once if the id is missing or the view has the wrong type, before the
    // activity uses it.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivReturn = null;
    target.rvList = null;
    target.emptyView = null;
    // The activity's null checks in initData and mError test this cleared field, so list and error
    // replies that arrive after unbind do nothing.
    target.refreshLayout = null;
    target.tvTitle = null;

    // Removing the listener also drops its reference to the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
