/*
 * Connects HomeJobPlanActivity to its layout with ButterKnife's Utils helpers. The constructor
 * finds each required view under a root view and stores it in the activity's fields. For the five
 * clickable views it also installs a debounced listener that forwards every click to the
 * activity's single onClick. unbind reverses all of this once: it nulls the activity's fields and
 * removes the listeners, and it throws if called a second time.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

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

public class HomeJobPlanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here is how unbind detects that the bindings were already cleared.
   */
  private HomeJobPlanActivity target;

  /**
   * This field and the four below keep only the clickable views, so unbind can still reach them to
   * remove listeners after the activity's own fields have been nulled.
   */
  private View view7f090319;

  private View view7f09031e;

  private View view7f090661;

  private View view7f0906ee;

  private View view7f090660;

  public HomeJobPlanActivity_ViewBinding(HomeJobPlanActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HomeJobPlanActivity_ViewBinding(final HomeJobPlanActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // The description string is only used in the error raised when the id is absent from the
    // hierarchy, naming both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view7f090319 = view;
    // All five listeners call the same target.onClick, so that method must tell the source apart
    // by clicked.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f09031e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view7f090661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view7f0906ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onClick'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    view7f090660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These seven views are bound by type only and get no listener, so no extra field is kept for
    // them and unbind just nulls them.
    target.tvTabAll = Utils.findRequiredViewAsType(source, R.id.tv_tab_all, "field 'tvTabAll'", TextView.class);
    target.tvTabNum = Utils.findRequiredViewAsType(source, R.id.tv_tab_num, "field 'tvTabNum'", TextView.class);
    target.tvTabPriceDown = Utils.findRequiredViewAsType(source, R.id.tv_tab_price_down, "field 'tvTabPriceDown'", TextView.class);
    target.tvTabPriceUp = Utils.findRequiredViewAsType(source, R.id.tv_tab_price_up, "field 'tvTabPriceUp'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeJobPlanActivity target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivReturn = null;
    target.ivSearch = null;
    target.tvCity = null;
    target.tvPrice = null;
    target.tvChoose = null;
    target.tvTabAll = null;
    target.tvTabNum = null;
    target.tvTabPriceDown = null;
    target.tvTabPriceUp = null;
    target.rvList = null;
    target.emptyView = null;
    target.refreshLayout = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it alive.
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f09031e.setOnClickListener(null);
    view7f09031e = null;
    view7f090661.setOnClickListener(null);
    view7f090661 = null;
    view7f0906ee.setOnClickListener(null);
    view7f0906ee = null;
    view7f090660.setOnClickListener(null);
    view7f090660 = null;
  }
}
