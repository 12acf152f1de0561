/*
 * Connects a HomeSearchResultActivity to its layout. It assigns each required view to the
 * activity's matching field. The return, search, style, city, price and choose views get
 * debouncing click listeners that all call the activity's single onClick, which tells them apart
 * by view id. Those six clickable views are also held in private fields so unbind can remove their
 * listeners. unbind clears every activity field and listener, and only the first call succeeds.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSearchResultActivity_ViewBinding implements Unbinder {
  private HomeSearchResultActivity target;

  /**
   * The six private view fields each hold one clickable view. They let unbind detach the listeners
   * even after the activity's fields are nulled.
   */
  private View view2131297049;

  private View view2131297054;

  private View view2131298091;

  private View view2131297889;

  private View view2131298030;

  private View view2131297888;

  public HomeSearchResultActivity_ViewBinding(HomeSearchResultActivity target) {
    // Uses the window's decor view as the lookup root, so binding must happen after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchResultActivity_ViewBinding(final HomeSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws with the quoted field description if the id is missing
    // from the layout. castView and findRequiredViewAsType also reject a view of the wrong class.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four tab views, the list, the empty view and the refresh layout are bound without
    // listeners; the activity attaches its own behaviour to them.
    target.tvTabAll = Utils.findRequiredViewAsType(source, R.id.tv_tab_all, "field 'tvTabAll'", TextView.class);
    target.tvTabNum = Utils.findRequiredViewAsType(source, R.id.tv_tab_num, "field 'tvTabNum'", TextView.class);
    target.tvTabPriceDown = Utils.findRequiredViewAsType(source, R.id.tv_tab_price_down, "field 'tvTabPriceDown'", TextView.class);
    target.tvTabPriceUp = Utils.findRequiredViewAsType(source, R.id.tv_tab_price_up, "field 'tvTabPriceUp'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tvStyle is both a click source and the drop-down anchor the activity uses for its filter
    // popups, so it must bind even if its listener changes.
    view = Utils.findRequiredView(source, R.id.tv_style, "field 'tvStyle' and method 'onClick'");
    target.tvStyle = Utils.castView(view, R.id.tv_style, "field 'tvStyle'", TextView.class);
    view2131298091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131297889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view2131298030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The choose view is the last listener set; its popup opens at the bottom of the window rather
    // than under this view.
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onClick'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    view2131297888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeSearchResultActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means code using them after unbind sees null. The
    // activity's callbacks already check refreshLayout for null.
    target.viewTop = null;
    target.ivReturn = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.tvTabAll = null;
    target.tvTabNum = null;
    target.tvTabPriceDown = null;
    target.tvTabPriceUp = null;
    target.rvList = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.tvStyle = null;
    target.tvCity = null;
    target.tvPrice = null;
    target.tvChoose = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity through the anonymous listener classes.
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131298091.setOnClickListener(null);
    view2131298091 = null;
    view2131297889.setOnClickListener(null);
    view2131297889 = null;
    view2131298030.setOnClickListener(null);
    view2131298030 = null;
    view2131297888.setOnClickListener(null);
    view2131297888 = null;
  }
}
