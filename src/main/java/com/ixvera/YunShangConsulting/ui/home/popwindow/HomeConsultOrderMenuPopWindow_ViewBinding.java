/*
 * Implements ButterKnife's Unbinder for HomeConsultOrderMenuPopWindow. ButterKnife.bind in the
 * popup's init creates it with the inflated content view as source. The constructor looks up each
 * view by id in source and stores it in the popup's matching package-private field. unbind clears
 * those fields again.
 */
package com.ixvera.YunShangConsulting.ui.home.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class HomeConsultOrderMenuPopWindow_ViewBinding implements Unbinder {
  private HomeConsultOrderMenuPopWindow target;

  public HomeConsultOrderMenuPopWindow_ViewBinding(HomeConsultOrderMenuPopWindow target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is absent from source or the
    // view is not of the stated class. A layout change that drops or retypes one of these views
    // therefore fails as soon as the popup is built.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvPriceVoice = Utils.findRequiredViewAsType(source, R.id.tv_price_voice, "field 'tvPriceVoice'", TextView.class);
    target.ivCheckVoice = Utils.findRequiredViewAsType(source, R.id.iv_check_voice, "field 'ivCheckVoice'", ImageView.class);
    target.llMenuVoice = Utils.findRequiredViewAsType(source, R.id.ll_menu_voice, "field 'llMenuVoice'", LinearLayout.class);
    target.tvPriceVideo = Utils.findRequiredViewAsType(source, R.id.tv_price_video, "field 'tvPriceVideo'", TextView.class);
    target.ivCheckVideo = Utils.findRequiredViewAsType(source, R.id.iv_check_video, "field 'ivCheckVideo'", ImageView.class);
    target.llMenuVideo = Utils.findRequiredViewAsType(source, R.id.ll_menu_video, "field 'llMenuVideo'", LinearLayout.class);
    target.tvPriceFace = Utils.findRequiredViewAsType(source, R.id.tv_price_face, "field 'tvPriceFace'", TextView.class);
    target.ivCheckFace = Utils.findRequiredViewAsType(source, R.id.iv_check_face, "field 'ivCheckFace'", ImageView.class);
    target.llMenuFace = Utils.findRequiredViewAsType(source, R.id.ll_menu_face, "field 'llMenuFace'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeConsultOrderMenuPopWindow target = this.target;
    // unbind may run only once. A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the popup's references to its views. The popup's click lambdas read
    // these fields, so they should not fire after unbind.
    target.tvTitle = null;
    target.ivClose = null;
    target.tvPriceVoice = null;
    target.ivCheckVoice = null;
    target.llMenuVoice = null;
    target.tvPriceVideo = null;
    target.ivCheckVideo = null;
    target.llMenuVideo = null;
    target.tvPriceFace = null;
    target.ivCheckFace = null;
    target.llMenuFace = null;
    target.tvSubmit = null;
    target.llytPop = null;
  }
}
