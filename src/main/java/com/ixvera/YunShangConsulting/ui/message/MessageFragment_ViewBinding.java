/*
 * Finds each of MessageFragment's bound views by id, assigns it to the matching field, and wires
 * the four tab labels to the fragment's onClick. The tab views are cast to TextView and also kept
 * in fields of this class so unbind can detach their click listeners. Unbind first drops target,
 * then nulls every view field on the fragment, then clears the listeners.
 */
package com.ixvera.YunShangConsulting.ui.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View tvSystemView;

  private View tvOrderView;

  private View tvPingView;

  private View tvPraiseView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // viewTop is bound as a plain View, so no type check is made for it.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // Each tab is looked up once and used for both the field and the click; castView throws if
    // that id's view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_system, "field 'tvSystem' and method 'onClick'");
    target.tvSystem = Utils.castView(view, R.id.tv_system, "field 'tvSystem'", TextView.class);
    tvSystemView = view;
    // Debounced, so a tap arriving right after another is dropped and a double tap runs selectKind
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ping, "field 'tvPing' and method 'onClick'");
    target.tvPing = Utils.castView(view, R.id.tv_ping, "field 'tvPing'", TextView.class);
    tvPingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onClick'");
    target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    tvPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout, list and empty view must be present with these types, or binding throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tvSystem = null;
    target.tvOrder = null;
    target.tvPing = null;
    target.tvPraise = null;
    target.refreshLayout = null;
    target.rvList = null;
    target.emptyView = null;

    // Detaching the listeners releases the fragment they capture.
    tvSystemView.setOnClickListener(null);
    tvSystemView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvPingView.setOnClickListener(null);
    tvPingView = null;
    tvPraiseView.setOnClickListener(null);
    tvPraiseView = null;
  }
}
