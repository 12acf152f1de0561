/*
 * Connects HomeListenOrderConfirmActivity's annotated fields to the views in its layout and sends
 * clicks from five views to the activity's onClick. It keeps each clickable view in a field so
 * that unbind can remove that view's listener. After unbind, every bound field on the activity is
 * null and the binding cannot be used again.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.view.View;
import android.widget.CheckBox;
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
import com.donkingliang.labels.LabelsView;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeListenOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then fails because this field is null.
   */
  private HomeListenOrderConfirmActivity target;

  /**
   * Keeps the back button view so unbind can remove its click listener.
   */
  private View view7f090319;

  private View view7f090391;

  private View view7f0903b1;

  private View view7f090682;

  private View view7f090683;

  @UiThread
  public HomeListenOrderConfirmActivity_ViewBinding(HomeListenOrderConfirmActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeListenOrderConfirmActivity_ViewBinding(final HomeListenOrderConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with the given description, if the layout has
    // no view with this id.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // The description names both the field and the handler, so an error message shows what this
    // view is needed for.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view7f090319 = view;
    // The debouncing listener drops a click that comes while an earlier click is still being
    // handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPracticeYear = Utils.findRequiredViewAsType(source, R.id.tv_practice_year, "field 'tvPracticeYear'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    target.labelsHistory = Utils.findRequiredViewAsType(source, R.id.labels_history, "field 'labelsHistory'", LabelsView.class);
    // The order button gets both a typed field and the shared click handler, the same way as the
    // back button.
    view = Utils.findRequiredView(source, R.id.ll_order_place, "field 'llOrderPlace' and method 'onClick'");
    target.llOrderPlace = Utils.castView(view, R.id.ll_order_place, "field 'llOrderPlace'", LinearLayout.class);
    view7f090391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvConsultType = Utils.findRequiredViewAsType(source, R.id.tv_consult_type, "field 'tvConsultType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserEmergency = Utils.findRequiredViewAsType(source, R.id.tv_user_emergency, "field 'tvUserEmergency'", TextView.class);
    target.boxExplain = Utils.findRequiredViewAsType(source, R.id.box_explain, "field 'boxExplain'", CheckBox.class);
    target.tvPriceAll2 = Utils.findRequiredViewAsType(source, R.id.tv_price_all2, "field 'tvPriceAll2'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The user info row is bound only for clicks, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'onClick'");
    view7f0903b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both agreement links go to the same onClick, and the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_explain1, "method 'onClick'");
    view7f090682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_explain2, "method 'onClick'");
    view7f090683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every bound field and click listener so the views no longer refer to the activity after
   * it is finished.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeListenOrderConfirmActivity target = this.target;
    // Calling unbind twice throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivHeader = null;
    target.tvUserName = null;
    target.tvAddress = null;
    target.tvPrice = null;
    target.tvPracticeYear = null;
    target.tvPersonNum = null;
    target.tvCertification = null;
    target.labelsHistory = null;
    target.llOrderPlace = null;
    target.tvConsultType = null;
    target.tvTime = null;
    target.tvPriceAll = null;
    target.tvUserInfo = null;
    target.tvUserPhone = null;
    target.tvUserEmergency = null;
    target.boxExplain = null;
    target.tvPriceAll2 = null;
    target.rvList = null;

    // Removing each listener drops the anonymous class's reference to the activity held by the
    // view.
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f090391.setOnClickListener(null);
    view7f090391 = null;
    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
    view7f090682.setOnClickListener(null);
    view7f090682 = null;
    view7f090683.setOnClickListener(null);
    view7f090683 = null;
  }
}
