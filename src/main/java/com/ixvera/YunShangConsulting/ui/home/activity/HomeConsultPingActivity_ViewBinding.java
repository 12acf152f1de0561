/*
 * Binds HomeConsultPingActivity's header, list, empty view, refresh layout and title, and sends
 * taps on the return button to its onClick. Only that button is held, in ivReturnView, so unbind
 * can remove its listener. unbind clears everything once and throws if called again.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.view.View;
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

public class HomeConsultPingActivity_ViewBinding implements Unbinder {
  private HomeConsultPingActivity target;

  private View ivReturnView;

  @UiThread
  public HomeConsultPingActivity_ViewBinding(HomeConsultPingActivity target) {
    // Searches the whole decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeConsultPingActivity_ViewBinding(final HomeConsultPingActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    // Throws if refresh_layout is absent or is not a SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeConsultPingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.rvList = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.tvTitle = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
