/*
 * Connects HomeConsultOrderConfirmPopWindow to its inflated layout: the constructor looks up each
 * required view by id, stores it in the window's fields, and routes clicks on the three type views
 * and the confirm view to onViewClicked. unbind reverses this, clearing those fields and
 * listeners, and may run only once.
 */
package com.ixvera.YunShangConsulting.ui.home.popwindow;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class HomeConsultOrderConfirmPopWindow_ViewBinding implements Unbinder {
  private HomeConsultOrderConfirmPopWindow target;

  /**
   * Kept so unbind can detach the listeners attached here; the confirm view is held only in this
   * class, since the window has no field for it.
   */
  private View tvVoiceView;

  private View tvVideoView;

  private View tvFaceView;

  private View tvConfirmView;

  public HomeConsultOrderConfirmPopWindow_ViewBinding(final HomeConsultOrderConfirmPopWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_voice, "field 'tvVoice' and method 'onViewClicked'");
    target.tvVoice = Utils.castView(view, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    tvVoiceView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled and
    // the next frame runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_face, "field 'tvFace' and method 'onViewClicked'");
    target.tvFace = Utils.castView(view, R.id.tv_face, "field 'tvFace'", TextView.class);
    tvFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvListTime = Utils.findRequiredViewAsType(source, R.id.rv_list_time, "field 'rvListTime'", RecyclerView.class);
    target.rvListTimeDetails = Utils.findRequiredViewAsType(source, R.id.rv_list_time_details, "field 'rvListTimeDetails'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeConsultOrderConfirmPopWindow target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVoice = null;
    target.tvVideo = null;
    target.tvFace = null;
    target.rvListTime = null;
    target.rvListTimeDetails = null;

    tvVoiceView.setOnClickListener(null);
    tvVoiceView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvFaceView.setOnClickListener(null);
    tvFaceView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
