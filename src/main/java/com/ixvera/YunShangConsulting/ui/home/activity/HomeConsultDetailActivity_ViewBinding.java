/*
 * Binds the consult detail activity's views to its fields and routes their clicks to its onClick,
 * then undoes that binding on unbind. The one-argument constructor looks views up under the
 * activity window's decor view and hands off to the two-argument constructor. That constructor
 * finds each required view and casts it where the field needs a specific type. Each of the ten
 * clickable views gets a debouncing listener that forwards to the same onClick and is kept in a
 * private field. unbind may run only once: it nulls the activity's view fields, detaches those ten
 * listeners, and throws on a second call.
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

public class HomeConsultDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays non-null until unbind, and null is the "already cleared" marker
   * that unbind checks.
   */
  private HomeConsultDetailActivity target;

  /**
   * This and the nine fields below keep the clickable views so unbind can detach their listeners,
   * including the two forward views that have no field in the activity.
   */
  private View view7f0800d1;

  private View view7f080105;

  private View view7f080453;

  private View view7f0804e4;

  private View view7f0804e2;

  private View view7f080373;

  private View view7f080074;

  private View view7f080375;

  private View view7f080370;

  private View view7f080372;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content once it has been set.
   */
  public HomeConsultDetailActivity_ViewBinding(HomeConsultDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if its id is absent under source, and the quoted description
   * is used in that error; the order of lookups matters only for which missing view is reported
   * first.
   */
  public HomeConsultDetailActivity_ViewBinding(final HomeConsultDetailActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the same instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    // castView throws if the view found for iv_return is not an ImageView, rather than leaving a
    // wrongly typed field.
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view7f0800d1 = view;
    // The debouncing listener ignores quick repeat clicks before passing one on, which keeps a
    // double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick with the clicked view, so the activity must tell
        // them apart by the view's id.
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in a single call.
    target.rvListPing = Utils.findRequiredViewAsType(source, R.id.rv_list_ping, "field 'rvListPing'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f080105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTimeYear = Utils.findRequiredViewAsType(source, R.id.tv_time_year, "field 'tvTimeYear'", TextView.class);
    target.tvTimeMonth = Utils.findRequiredViewAsType(source, R.id.tv_time_month, "field 'tvTimeMonth'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvInternship = Utils.findRequiredViewAsType(source, R.id.tv_internship, "field 'tvInternship'", TextView.class);
    target.tvDomain = Utils.findRequiredViewAsType(source, R.id.tv_domain, "field 'tvDomain'", TextView.class);
    target.labelsDomain = Utils.findRequiredViewAsType(source, R.id.labels_domain, "field 'labelsDomain'", LabelsView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.labelsTreat = Utils.findRequiredViewAsType(source, R.id.labels_treat, "field 'labelsTreat'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.tv_ping_more, "field 'tvPingMore' and method 'onClick'");
    target.tvPingMore = Utils.castView(view, R.id.tv_ping_more, "field 'tvPingMore'", TextView.class);
    view7f080453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_menu, "field 'tvOrderMenu' and method 'onClick'");
    target.tvOrderMenu = Utils.castView(view, R.id.tv_order_menu, "field 'tvOrderMenu'", TextView.class);
    view7f0804e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view7f0804e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvResume = Utils.findRequiredViewAsType(source, R.id.tv_resume, "field 'tvResume'", TextView.class);
    target.rvListDomain = Utils.findRequiredViewAsType(source, R.id.rv_list_domain, "field 'rvListDomain'", RecyclerView.class);
    target.llDetailAll = Utils.findRequiredViewAsType(source, R.id.ll_detail_all, "field 'llDetailAll'", LinearLayout.class);
    target.rvListTrainedRecord = Utils.findRequiredViewAsType(source, R.id.rv_list_trained_record, "field 'rvListTrainedRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_open, "field 'tvDetailOpen' and method 'onClick'");
    target.tvDetailOpen = Utils.castView(view, R.id.tv_detail_open, "field 'tvDetailOpen'", TextView.class);
    view7f080373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVoicePricePre = Utils.findRequiredViewAsType(source, R.id.tv_voice_price_pre, "field 'tvVoicePricePre'", TextView.class);
    target.tvVoicePrice = Utils.findRequiredViewAsType(source, R.id.tv_voice_price, "field 'tvVoicePrice'", TextView.class);
    target.tvVideoPricePre = Utils.findRequiredViewAsType(source, R.id.tv_video_price_pre, "field 'tvVideoPricePre'", TextView.class);
    target.tvVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
    target.tvFacePricePre = Utils.findRequiredViewAsType(source, R.id.tv_face_price_pre, "field 'tvFacePricePre'", TextView.class);
    target.tvFacePrice = Utils.findRequiredViewAsType(source, R.id.tv_face_price, "field 'tvFacePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_voice_forward, "field 'tvVoiceForward' and method 'onClick'");
    target.tvVoiceForward = Utils.castView(view, R.id.tv_voice_forward, "field 'tvVoiceForward'", TextView.class);
    view7f080375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFocus' and method 'onClick'");
    target.tvFocus = Utils.castView(view, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    view7f080074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvListTime = Utils.findRequiredViewAsType(source, R.id.rv_list_time, "field 'rvListTime'", RecyclerView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // Only a click handler is bound here; with no activity field, view7f080370 is the only
    // reference this binding keeps for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_video_forward, "method 'onClick'");
    view7f080370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same as the video forward view: click-only, kept just in view7f080372.
    view = Utils.findRequiredView(source, R.id.tv_face_forward, "method 'onClick'");
    view7f080372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears the activity's fields first and then the listeners,
   * leaving the binding unusable.
   */
  @Override
  public void unbind() {
    HomeConsultDetailActivity target = this.target;
    // A second unbind, or one after a failed clear, reaches this check and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the remaining steps means any later call to unbind hits the check
    // above.
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding; any use of these
    // fields afterwards gets null.
    target.viewTop = null;
    target.ivReturn = null;
    target.rvListPing = null;
    target.ivShare = null;
    target.ivHeader = null;
    target.tvOrderNumber = null;
    target.tvTimeYear = null;
    target.tvTimeMonth = null;
    target.tvUserName = null;
    target.tvAddress = null;
    target.tvInternship = null;
    target.tvDomain = null;
    target.labelsDomain = null;
    target.tvSign = null;
    target.labelsTreat = null;
    target.tvPingMore = null;
    target.tvOrderMenu = null;
    target.tvOrder = null;
    target.tvResume = null;
    target.rvListDomain = null;
    target.llDetailAll = null;
    target.rvListTrainedRecord = null;
    target.tvDetailOpen = null;
    target.tvVoicePricePre = null;
    target.tvVoicePrice = null;
    target.tvVideoPricePre = null;
    target.tvVideoPrice = null;
    target.tvFacePricePre = null;
    target.tvFacePrice = null;
    target.tvVoiceForward = null;
    target.tvFocus = null;
    target.rvListTime = null;
    target.tvExplain = null;

    // Removing the listener drops the anonymous object that captured the activity, and nulling the
    // field drops this binding's own reference to the view.
    view7f0800d1.setOnClickListener(null);
    view7f0800d1 = null;
    view7f080105.setOnClickListener(null);
    view7f080105 = null;
    view7f080453.setOnClickListener(null);
    view7f080453 = null;
    view7f0804e4.setOnClickListener(null);
    view7f0804e4 = null;
    view7f0804e2.setOnClickListener(null);
    view7f0804e2 = null;
    view7f080373.setOnClickListener(null);
    view7f080373 = null;
    view7f080375.setOnClickListener(null);
    view7f080375 = null;
    view7f080074.setOnClickListener(null);
    view7f080074 = null;
    view7f080370.setOnClickListener(null);
    view7f080370 = null;
    view7f080372.setOnClickListener(null);
    view7f080372 = null;
  }
}
