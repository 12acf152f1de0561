/*
 * Links MineHelpActivity's annotated fields to the views with matching ids under a source view,
 * and sends clicks on iv_return to the activity's onClick. unbind reverses both steps so the views
 * stop pointing back at the activity.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineHelpActivity_ViewBinding implements Unbinder {
  private MineHelpActivity target;

  private View view7f090319;

  public MineHelpActivity_ViewBinding(MineHelpActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MineHelpActivity_ViewBinding(final MineHelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // error.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    // Only this view gets a listener, so it is the only one kept for unbind to detach.
    view7f090319 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on return calls onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MineHelpActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivReturn = null;
    target.rvList = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.tvTitle = null;

    // Removing the listener drops the anonymous class's reference to target.
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
  }
}
