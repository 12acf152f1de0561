/*
 * Binds the forum detail activity's layout views to its fields by id, and routes clicks on the
 * return button, the "more comments" label and the comment button to its onClick. When no source
 * view is given, views are looked up in the window's decor view. unbind clears every field and
 * removes the three listeners, and it can run only once.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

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
import com.previewlibrary.wight.NineGridTestLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeForumDetailActivity_ViewBinding implements Unbinder {
  private HomeForumDetailActivity target;

  private View viewIvReturn;

  private View viewTvPingMore;

  private View viewTvComment;

  @UiThread
  public HomeForumDetailActivity_ViewBinding(HomeForumDetailActivity target) {
    // Uses the whole window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeForumDetailActivity_ViewBinding(final HomeForumDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every bound view must exist
    // there.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    // The clickable views are kept so that unbind can detach their listeners.
    viewIvReturn = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ngtLayout = Utils.findRequiredViewAsType(source, R.id.ngt_layout, "field 'ngtLayout'", NineGridTestLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ping_more, "field 'tvPingMore' and method 'onClick'");
    target.tvPingMore = Utils.castView(view, R.id.tv_ping_more, "field 'tvPingMore'", TextView.class);
    viewTvPingMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets only a click handler; no field holds it.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeForumDetailActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ngtLayout = null;
    target.rvList = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.tvPingMore = null;

    // Detaching the listeners drops the references they hold to the activity.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewTvPingMore.setOnClickListener(null);
    viewTvPingMore = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
  }
}
