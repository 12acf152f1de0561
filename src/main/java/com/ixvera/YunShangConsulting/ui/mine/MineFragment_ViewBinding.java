/*
 * Binds the MineFragment layout to the fragment. The constructor looks up each view under a root,
 * assigns the ones the fragment keeps as fields, and sends every clickable row, label and icon to
 * the fragment's single onClick through a debouncing listener. Views that are only clicked are
 * held in this object's own fields, so that unbind can later detach every listener and null every
 * fragment field. The fragment's fields are valid only between construction and unbind, and unbind
 * may run only once.
 */
package com.ixvera.YunShangConsulting.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MineFragment's views and routes the clicks of its rows to onClick, in the form ButterKnife
 * generates.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and clicks; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private MineFragment target;

  /**
   * Each of these View fields keeps a view that got a click listener, so unbind can remove that
   * listener; some of these views are also stored on the fragment, others only here.
   */
  private View tvHelpView;

  private View tvFeedbackView;

  private View tvAboutusView;

  private View tvConnectusView;

  private View llOnLineView;

  private View llMyOrdersView;

  private View rlInfo1View;

  private View rlInfo2View;

  private View rlInfo3View;

  private View rlInfo4View;

  private View rlInfo5View;

  private View rlInfo6View;

  private View rlInfo7View;

  private View rlInfo8View;

  private View rlService1View;

  private View rlService2View;

  private View rlService3View;

  private View rlService4View;

  private View rlService5View;

  private View rlService6View;

  private View rlServiceOrderView;

  private View rlPublish1View;

  private View rlPublish2View;

  private View tvShareView;

  private View ivSettingView;

  /**
   * source is the root searched for every id; target is final because each anonymous listener
   * below captures it and calls target.onClick.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view through lookup, cast, storage and listener
    // setup.
    View view;
    // findRequiredViewAsType looks the id up under source and casts it, throwing
    // IllegalStateException with the quoted description if the view is missing or of another type,
    // so a layout change surfaces here at bind time rather than as a later NullPointerException.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    // viewTop is bound as a plain View, so no cast is made and a view of any type with this id is
    // accepted.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTimeYear = Utils.findRequiredViewAsType(source, R.id.tv_time_year, "field 'tvTimeYear'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    // For views that are both a field and a click target, the view is found once, cast for the
    // field, kept locally for unbind and finally given a listener; the description names both
    // uses, so an error for a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onClick'");
    target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
    tvHelpView = view;
    // The debouncing listener lets one click through and drops clicks that arrive before it
    // re-enables itself on the main thread, so a double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view unchanged, so onClick must tell the rows apart
        // by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onClick'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aboutus, "field 'tvAboutus' and method 'onClick'");
    target.tvAboutus = Utils.castView(view, R.id.tv_aboutus, "field 'tvAboutus'", TextView.class);
    tvAboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connectus, "field 'tvConnectus' and method 'onClick'");
    target.tvConnectus = Utils.castView(view, R.id.tv_connectus, "field 'tvConnectus'", TextView.class);
    tvConnectusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These layouts and labels are only read by the fragment, so they get fields but no listener
    // and have no entry among the View fields above.
    target.llMineTop = Utils.findRequiredViewAsType(source, R.id.ll_mine_top, "field 'llMineTop'", LinearLayout.class);
    target.tvOrderNumberName = Utils.findRequiredViewAsType(source, R.id.tv_order_number_name, "field 'tvOrderNumberName'", TextView.class);
    target.tvServiceTimeName = Utils.findRequiredViewAsType(source, R.id.tv_service_time_name, "field 'tvServiceTimeName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llytMineContent = Utils.findRequiredViewAsType(source, R.id.llyt_mine_content, "field 'llytMineContent'", LinearLayout.class);
    target.llConsultInfo = Utils.findRequiredViewAsType(source, R.id.ll_consult_info, "field 'llConsultInfo'", LinearLayout.class);
    // ll_on_line and ll_my_orders are LinearLayouts that serve both as fields and as click
    // targets.
    view = Utils.findRequiredView(source, R.id.ll_on_line, "field 'llOnLine' and method 'onClick'");
    target.llOnLine = Utils.castView(view, R.id.ll_on_line, "field 'llOnLine'", LinearLayout.class);
    llOnLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_orders, "field 'llMyOrders' and method 'onClick'");
    target.llMyOrders = Utils.castView(view, R.id.ll_my_orders, "field 'llMyOrders'", LinearLayout.class);
    llMyOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'ivOnline'", ImageView.class);
    // From here on the views get no fragment field. The description names only the method, the
    // reference lives only in this binding, and the fragment can reach these views only through
    // the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.rl_info1, "method 'onClick'");
    rlInfo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info2, "method 'onClick'");
    rlInfo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info3, "method 'onClick'");
    rlInfo3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info4, "method 'onClick'");
    rlInfo4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info5, "method 'onClick'");
    rlInfo5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info6, "method 'onClick'");
    rlInfo6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info7, "method 'onClick'");
    rlInfo7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info8, "method 'onClick'");
    rlInfo8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The service rows follow the same click-only pattern as the info rows.
    view = Utils.findRequiredView(source, R.id.rl_service1, "method 'onClick'");
    rlService1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service2, "method 'onClick'");
    rlService2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service3, "method 'onClick'");
    rlService3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service4, "method 'onClick'");
    rlService4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service5, "method 'onClick'");
    rlService5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service6, "method 'onClick'");
    rlService6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_service_order is bound apart from the numbered service rows but shares the same onClick.
    view = Utils.findRequiredView(source, R.id.rl_service_order, "method 'onClick'");
    rlServiceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The publish rows, the share label and the setting icon complete the click-only set, and all
    // of them end in the same target.onClick.
    view = Utils.findRequiredView(source, R.id.rl_publish1, "method 'onClick'");
    rlPublish1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_publish2, "method 'onClick'");
    rlPublish2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding. If an id is missing from the layout, the constructor throws before returning,
    // and the fragment keeps the fields assigned up to that point.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the binding once: clears the fragment's view fields and detaches every listener the
   * constructor installed.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is nulled before the remaining cleanup runs.
    MineFragment target = this.target;
    // A second call finds target already null and throws, so callers must make exactly one unbind
    // call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the old views, so the fragment does
    // not keep the view tree alive; any access afterwards gives null.
    target.ivHeader = null;
    target.tvName = null;
    target.tvUserType = null;
    target.viewTop = null;
    target.tvOrderNumber = null;
    target.tvTimeYear = null;
    target.tvServiceTime = null;
    target.tvHelp = null;
    target.tvFeedback = null;
    target.tvAboutus = null;
    target.tvConnectus = null;
    target.llMineTop = null;
    target.tvOrderNumberName = null;
    target.tvServiceTimeName = null;
    target.rlTitle = null;
    target.llytMineContent = null;
    target.llConsultInfo = null;
    target.llOnLine = null;
    target.llMyOrders = null;
    target.ivOnline = null;

    // Each listener captures the fragment, so removing it breaks the link from view to fragment;
    // the local reference is then cleared too. These fields are non-null only after the
    // constructor has completed a full bind.
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvAboutusView.setOnClickListener(null);
    tvAboutusView = null;
    tvConnectusView.setOnClickListener(null);
    tvConnectusView = null;
    llOnLineView.setOnClickListener(null);
    llOnLineView = null;
    llMyOrdersView.setOnClickListener(null);
    llMyOrdersView = null;
    rlInfo1View.setOnClickListener(null);
    rlInfo1View = null;
    rlInfo2View.setOnClickListener(null);
    rlInfo2View = null;
    rlInfo3View.setOnClickListener(null);
    rlInfo3View = null;
    rlInfo4View.setOnClickListener(null);
    rlInfo4View = null;
    rlInfo5View.setOnClickListener(null);
    rlInfo5View = null;
    rlInfo6View.setOnClickListener(null);
    rlInfo6View = null;
    rlInfo7View.setOnClickListener(null);
    rlInfo7View = null;
    rlInfo8View.setOnClickListener(null);
    rlInfo8View = null;
    rlService1View.setOnClickListener(null);
    rlService1View = null;
    rlService2View.setOnClickListener(null);
    rlService2View = null;
    rlService3View.setOnClickListener(null);
    rlService3View = null;
    rlService4View.setOnClickListener(null);
    rlService4View = null;
    rlService5View.setOnClickListener(null);
    rlService5View = null;
    rlService6View.setOnClickListener(null);
    rlService6View = null;
    rlServiceOrderView.setOnClickListener(null);
    rlServiceOrderView = null;
    rlPublish1View.setOnClickListener(null);
    rlPublish1View = null;
    rlPublish2View.setOnClickListener(null);
    rlPublish2View = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
  }
}
