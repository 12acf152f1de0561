/*
 * Butter Knife binding for HomeDailyStyleDetailActivity. It finds every required view by id, casts
 * it to the field's type and stores it in the activity. It also wires the return, collect, share
 * and submit views to the activity's onClick through debouncing listeners. unbind reverses this by
 * nulling the eleven view fields and removing the four click listeners. A second call throws
 * IllegalStateException, because target is already cleared.
 */
package com.ixvera.YunShangConsulting.ui.sns.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public class HomeDailyStyleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HomeDailyStyleDetailActivity target;

  /**
   * These four fields keep the clickable views, so unbind can detach their listeners after the
   * activity fields are cleared.
   */
  private View ivReturnView;

  private View ivCollectionView;

  private View ivShareView;

  private View tvSubmitView;

  /**
   * With no source given, views are searched from the window's decor view, so the layout must
   * already be in the window.
   */
  public HomeDailyStyleDetailActivity_ViewBinding(HomeDailyStyleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeDailyStyleDetailActivity_ViewBinding(final HomeDailyStyleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // Clickable views are looked up once as plain Views and then cast, so the same instance serves
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onClick'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    ivCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which finds and casts in one step.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPlayerVideo = Utils.findRequiredViewAsType(source, R.id.tv_player_video, "field 'tvPlayerVideo'", SuperPlayerView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeDailyStyleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivReturn = null;
    target.ivCollection = null;
    target.ivShare = null;
    target.ivHeader = null;
    target.tvUserName = null;
    target.tvSubmit = null;
    target.tvContent = null;
    target.tvPlayerVideo = null;
    target.ll_title = null;
    target.ll_bottom = null;

    // Listeners are removed through the views kept in this class, since the activity fields were
    // already cleared above.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
