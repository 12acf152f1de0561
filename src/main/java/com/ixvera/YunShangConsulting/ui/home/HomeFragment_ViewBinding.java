/*
 * Connects HomeFragment to its layout. The constructor finds each view by id in the given root and
 * stores it in the matching field. It also gives three views, tv_detail_open,
 * tv_earnings_figures_more and tv_order_more, a click listener that forwards to the fragment's
 * onClick. unbind reverses this once: it nulls every field, then removes the three listeners
 * through references kept in this object. A missing or wrongly typed view fails here, at
 * construction, rather than later at first use.
 */
package com.ixvera.YunShangConsulting.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.donkingliang.labels.LabelsView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Together with the two fields below, it keeps a clickable view so that unbind can still reach
   * it after the fragment's fields are nulled.
   */
  private View tvOrderMoreView;

  private View tvEarningsFiguresMoreView;

  private View tvDetailOpenView;

  /**
   * The root passed in must already contain every listed id; each lookup throws on the first one
   * that is missing.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Plain findRequiredView, with no cast, because the field is typed only as View.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
    target.tvCheckYear = Utils.findRequiredViewAsType(source, R.id.tv_check_year, "field 'tvCheckYear'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderNumberName = Utils.findRequiredViewAsType(source, R.id.tv_order_number_name, "field 'tvOrderNumberName'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvServiceTimeName = Utils.findRequiredViewAsType(source, R.id.tv_service_time_name, "field 'tvServiceTimeName'", TextView.class);
    target.tvTimeYear = Utils.findRequiredViewAsType(source, R.id.tv_time_year, "field 'tvTimeYear'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.labelsTreat = Utils.findRequiredViewAsType(source, R.id.labels_treat, "field 'labelsTreat'", LabelsView.class);
    target.tvPraiseProgress = Utils.findRequiredViewAsType(source, R.id.tv_praise_progress, "field 'tvPraiseProgress'", TextView.class);
    target.tvInternship = Utils.findRequiredViewAsType(source, R.id.tv_internship, "field 'tvInternship'", TextView.class);
    target.llOnline = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'llOnline'", LinearLayout.class);
    target.ivOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'ivOnline'", ImageView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    // tv_list_domain and tv_labels_treat keep their underscore names because they must match the
    // fragment's field names exactly.
    target.tv_list_domain = Utils.findRequiredViewAsType(source, R.id.tv_list_domain, "field 'tv_list_domain'", TextView.class);
    target.tv_labels_treat = Utils.findRequiredViewAsType(source, R.id.tv_labels_treat, "field 'tv_labels_treat'", TextView.class);
    target.tvDomain = Utils.findRequiredViewAsType(source, R.id.tv_domain, "field 'tvDomain'", TextView.class);
    target.labelsDomain = Utils.findRequiredViewAsType(source, R.id.labels_domain, "field 'labelsDomain'", LabelsView.class);
    // Clickable views are fetched uncast first, since the same View also gets a listener and is
    // saved below; castView then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.tv_detail_open, "field 'tvDetailOpen' and method 'onClick'");
    target.tvDetailOpen = Utils.castView(view, R.id.tv_detail_open, "field 'tvDetailOpen'", TextView.class);
    tvDetailOpenView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has
    // finished, so one quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onClick, which must tell them apart by the id of
        // the view it receives.
        target.onClick(p0);
      }
    });
    target.llDetailAll = Utils.findRequiredViewAsType(source, R.id.ll_detail_all, "field 'llDetailAll'", LinearLayout.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvResume = Utils.findRequiredViewAsType(source, R.id.tv_resume, "field 'tvResume'", TextView.class);
    target.rvListDomain = Utils.findRequiredViewAsType(source, R.id.rv_list_domain, "field 'rvListDomain'", RecyclerView.class);
    target.rvListTrainedRecord = Utils.findRequiredViewAsType(source, R.id.rv_list_trained_record, "field 'rvListTrainedRecord'", RecyclerView.class);
    target.tvTodayServeNumber = Utils.findRequiredViewAsType(source, R.id.tv_today_serve_number, "field 'tvTodayServeNumber'", TextView.class);
    target.tvTodayServeTime = Utils.findRequiredViewAsType(source, R.id.tv_today_serve_time, "field 'tvTodayServeTime'", TextView.class);
    target.tvTodayServeMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_serve_money, "field 'tvTodayServeMoney'", TextView.class);
    target.tvTotalServeNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_serve_number, "field 'tvTotalServeNumber'", TextView.class);
    target.tvTotalServeTime = Utils.findRequiredViewAsType(source, R.id.tv_total_serve_time, "field 'tvTotalServeTime'", TextView.class);
    target.tvTotalServeMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_serve_money, "field 'tvTotalServeMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_earnings_figures_more, "field 'tvEarningsFiguresMore' and method 'onClick'");
    target.tvEarningsFiguresMore = Utils.castView(view, R.id.tv_earnings_figures_more, "field 'tvEarningsFiguresMore'", TextView.class);
    tvEarningsFiguresMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last of the three clickable views; the order of lookups affects only which missing id
    // is reported first.
    view = Utils.findRequiredView(source, R.id.tv_order_more, "field 'tvOrderMore' and method 'onClick'");
    target.tvOrderMore = Utils.castView(view, R.id.tv_order_more, "field 'tvOrderMore'", TextView.class);
    tvOrderMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderMoreNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_more_number, "field 'tvOrderMoreNumber'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivIsPlanner = Utils.findRequiredViewAsType(source, R.id.iv_is_planner, "field 'ivIsPlanner'", ImageView.class);
    target.tvIsPlanner = Utils.findRequiredViewAsType(source, R.id.tv_is_planner, "field 'tvIsPlanner'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment stops referring to views of a destroyed layout.
    target.viewTop = null;
    target.ivHeader = null;
    target.tvCheckYear = null;
    target.tvOrderNumber = null;
    target.tvOrderNumberName = null;
    target.tvServiceTime = null;
    target.tvServiceTimeName = null;
    target.tvTimeYear = null;
    target.tvUserName = null;
    target.labelsTreat = null;
    target.tvPraiseProgress = null;
    target.tvInternship = null;
    target.llOnline = null;
    target.ivOnline = null;
    target.tvOnline = null;
    target.tv_list_domain = null;
    target.tv_labels_treat = null;
    target.tvDomain = null;
    target.labelsDomain = null;
    target.tvDetailOpen = null;
    target.llDetailAll = null;
    target.tvSign = null;
    target.tvResume = null;
    target.rvListDomain = null;
    target.rvListTrainedRecord = null;
    target.tvTodayServeNumber = null;
    target.tvTodayServeTime = null;
    target.tvTodayServeMoney = null;
    target.tvTotalServeNumber = null;
    target.tvTotalServeTime = null;
    target.tvTotalServeMoney = null;
    target.tvEarningsFiguresMore = null;
    target.tvOrderMore = null;
    target.tvOrderMoreNumber = null;
    target.rvList = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.ivIsPlanner = null;
    target.tvIsPlanner = null;

    // Listeners are removed through the saved views, because the matching fields were nulled just
    // above; this also drops the listeners' hold on the fragment.
    tvOrderMoreView.setOnClickListener(null);
    tvOrderMoreView = null;
    tvEarningsFiguresMoreView.setOnClickListener(null);
    tvEarningsFiguresMoreView = null;
    tvDetailOpenView.setOnClickListener(null);
    tvDetailOpenView = null;
  }
}
