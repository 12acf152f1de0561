/*
 * Looks up the camera, album and cancel views by id and gives each a debouncing listener that
 * calls SelectPhotoWindow.onClick with the tapped view; onClick then tells the rows apart by id.
 * No target fields are assigned, so unbind only detaches the three listeners and drops the stored
 * views.
 */
package com.ixvera.YunShangConsulting.ui.mine.popwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

/**
 * Routes the three rows of the photo chooser to SelectPhotoWindow.onClick.
 */
public class SelectPhotoWindow_ViewBinding implements Unbinder {
  private SelectPhotoWindow target;

  private View tvCameraView;

  private View tvAlbumView;

  private View tvCancelView;

  public SelectPhotoWindow_ViewBinding(final SelectPhotoWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must keep all three ids.
    view = Utils.findRequiredView(source, R.id.tv_camera, "method 'onClick'");
    tvCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album, "method 'onClick'");
    tvAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag; once it is null, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCameraView.setOnClickListener(null);
    tvCameraView = null;
    tvAlbumView.setOnClickListener(null);
    tvAlbumView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
