/*
 * Binds the views of HomeListenDetailActivity's detail screen: header, order and time texts,
 * review, domain and training lists, two label views, price texts and the expandable detail block.
 * Seven views are click targets: return, share, more reviews, focus, order, detail-open and
 * voice-forward. Each is also an activity field, sends taps to the activity's one onClick, and is
 * held in this object's View fields for unbind. The constructor needs the content layout in place,
 * and unbind may run only once.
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
import com.donkingliang.labels.LabelsView;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeListenDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a second call is caught.
   */
  private HomeListenDetailActivity target;

  /**
   * These seven View fields let unbind reach the clickable views after it has already nulled the
   * activity's own fields.
   */
  private View view7f090319;

  private View view7f090323;

  private View view7f0906e9;

  private View view7f09068c;

  private View view7f0906c2;

  private View view7f090675;

  private View view7f090770;

  public HomeListenDetailActivity_ViewBinding(HomeListenDetailActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HomeListenDetailActivity_ViewBinding(final HomeListenDetailActivity target, View source) {
    this.target = target;

    View view;
    // view_top is bound as a plain View, with no type check.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // Each clickable view is looked up once with findRequiredView, then castView checks its type;
    // if the id belongs to a different kind of widget, IllegalStateException is thrown here.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view7f090319 = view;
    // The debouncing listener drops a tap that arrives before the main thread has run the reset
    // posted by the previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view itself, so the shared onClick can tell which one
        // fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f090323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTimeYear = Utils.findRequiredViewAsType(source, R.id.tv_time_year, "field 'tvTimeYear'", TextView.class);
    target.tvTimeMonth = Utils.findRequiredViewAsType(source, R.id.tv_time_month, "field 'tvTimeMonth'", TextView.class);
    // rvListPing, rvListDomain and rvListTrainedRecord are three separate RecyclerViews; nothing
    // here gives them a layout manager or adapter, and a RecyclerView shows nothing without both.
    target.rvListPing = Utils.findRequiredViewAsType(source, R.id.rv_list_ping, "field 'rvListPing'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ping_more, "field 'tvPingMore' and method 'onClick'");
    target.tvPingMore = Utils.castView(view, R.id.tv_ping_more, "field 'tvPingMore'", TextView.class);
    view7f0906e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed as RoundedImageView, so iv_header in the layout must be that class or a subclass.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFocus' and method 'onClick'");
    target.tvFocus = Utils.castView(view, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    view7f09068c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view7f0906c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvInternship = Utils.findRequiredViewAsType(source, R.id.tv_internship, "field 'tvInternship'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.ivOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'ivOnline'", ImageView.class);
    target.tvDomain = Utils.findRequiredViewAsType(source, R.id.tv_domain, "field 'tvDomain'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvResume = Utils.findRequiredViewAsType(source, R.id.tv_resume, "field 'tvResume'", TextView.class);
    target.labelsTreat = Utils.findRequiredViewAsType(source, R.id.labels_treat, "field 'labelsTreat'", LabelsView.class);
    target.rvListDomain = Utils.findRequiredViewAsType(source, R.id.rv_list_domain, "field 'rvListDomain'", RecyclerView.class);
    target.rvListTrainedRecord = Utils.findRequiredViewAsType(source, R.id.rv_list_trained_record, "field 'rvListTrainedRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_open, "field 'tvDetailOpen' and method 'onClick'");
    target.tvDetailOpen = Utils.castView(view, R.id.tv_detail_open, "field 'tvDetailOpen'", TextView.class);
    view7f090675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVoicePricePre = Utils.findRequiredViewAsType(source, R.id.tv_voice_price_pre, "field 'tvVoicePricePre'", TextView.class);
    target.tvVoicePrice = Utils.findRequiredViewAsType(source, R.id.tv_voice_price, "field 'tvVoicePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_voice_forward, "field 'tvVoiceForward' and method 'onClick'");
    target.tvVoiceForward = Utils.castView(view, R.id.tv_voice_forward, "field 'tvVoiceForward'", TextView.class);
    view7f090770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // llDetailAll is bound apart from tvDetailOpen, the tap target; binding does not link the two.
    target.llDetailAll = Utils.findRequiredViewAsType(source, R.id.ll_detail_all, "field 'llDetailAll'", LinearLayout.class);
    target.labelsDomain = Utils.findRequiredViewAsType(source, R.id.labels_domain, "field 'labelsDomain'", LabelsView.class);
  }

  @Override
  public void unbind() {
    HomeListenDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so a second unbind fails the check above instead of
    // running twice.
    this.target = null;

    // Every field bound above is cleared, so the activity holds no views after unbind, and any
    // later use of them throws NullPointerException.
    target.viewTop = null;
    target.ivReturn = null;
    target.ivShare = null;
    target.tvOrderNumber = null;
    target.tvTimeYear = null;
    target.tvTimeMonth = null;
    target.rvListPing = null;
    target.tvPingMore = null;
    target.ivHeader = null;
    target.tvFocus = null;
    target.tvOrder = null;
    target.tvUserName = null;
    target.tvAddress = null;
    target.tvInternship = null;
    target.tvOnline = null;
    target.ivOnline = null;
    target.tvDomain = null;
    target.tvSign = null;
    target.tvResume = null;
    target.labelsTreat = null;
    target.rvListDomain = null;
    target.rvListTrainedRecord = null;
    target.tvDetailOpen = null;
    target.tvVoicePricePre = null;
    target.tvVoicePrice = null;
    target.tvVoiceForward = null;
    target.tvExplain = null;
    target.llDetailAll = null;
    target.labelsDomain = null;

    // Listeners are removed through this object's own references, because the activity's fields
    // were just nulled. Each anonymous listener captured the activity, so a listener left attached
    // would keep it reachable from the view.
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f090323.setOnClickListener(null);
    view7f090323 = null;
    view7f0906e9.setOnClickListener(null);
    view7f0906e9 = null;
    view7f09068c.setOnClickListener(null);
    view7f09068c = null;
    view7f0906c2.setOnClickListener(null);
    view7f0906c2 = null;
    view7f090675.setOnClickListener(null);
    view7f090675 = null;
    view7f090770.setOnClickListener(null);
    view7f090770 = null;
  }
}
