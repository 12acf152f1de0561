/*
 * Connects SnsDetailActivity's fields to the views in its layout and sends clicks on return, play
 * and like to the activity's onClick. It keeps each clicked view so that unbind can detach the
 * listeners and set every bound field back to null.
 */
package com.ixvera.YunShangConsulting.ui.sns.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.previewlibrary.wight.NineGridTestLayout;

/**
 * Holds the activity until unbind. After that it is null, and a second unbind throws.
 */
public class SnsDetailActivity_ViewBinding implements Unbinder {
  private SnsDetailActivity target;

  private View ivReturnView;

  private View tvPlayView;

  private View tvPraiseView;

  /**
   * Binds against the window's decor view, so the lookups cover the activity's whole layout.
   */
  public SnsDetailActivity_ViewBinding(SnsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SnsDetailActivity_ViewBinding(final SnsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent, and the quoted description names the field
    // or method in that error.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ngtLayout = Utils.findRequiredViewAsType(source, R.id.ngt_layout, "field 'ngtLayout'", NineGridTestLayout.class);
    // The return view is only a click target and is not stored on the activity, so only this
    // binding keeps it.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    ivReturnView = view;
    // A DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
    // screen or send the like twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The play view is both a field and a click target. It is cast to TextView before the listener
    // is added.
    view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onClick'");
    target.tvPlay = Utils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
    tvPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The like view follows the same field-and-click pattern as play.
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onClick'");
    target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    tvPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SnsDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivHeader = null;
    target.tvUserName = null;
    target.tvContent = null;
    target.ngtLayout = null;
    target.tvPlay = null;
    target.tvPraise = null;

    // Detaching the listeners stops them from reaching the activity after unbind.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
    tvPraiseView.setOnClickListener(null);
    tvPraiseView = null;
  }
}
