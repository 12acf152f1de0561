/*
 * Binds MinePublishVideoActivity's description field and video label. It attaches debounced click
 * listeners to the video label and the submit button, and both call the activity's onClick. The
 * two clickable views are stored so unbind can detach their listeners after clearing the
 * activity's fields; a second unbind throws IllegalStateException.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class MinePublishVideoActivity_ViewBinding implements Unbinder {
  private MinePublishVideoActivity target;

  private View tvVideoView;

  private View tvSubmitView;

  @UiThread
  public MinePublishVideoActivity_ViewBinding(MinePublishVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePublishVideoActivity_ViewBinding(final MinePublishVideoActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // tv_video is found once as a plain View, cast for the tvVideo field, and the same instance
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_submit is looked up only for its click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePublishVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvVideo = null;

    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
