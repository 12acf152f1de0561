/*
 * Butter Knife view binding for MineSetServiceTimeActivity. It sets the activity's llContent field
 * and sends clicks on tv_save to its onClick(). unbind reverses both and may run only once.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class MineSetServiceTimeActivity_ViewBinding implements Unbinder {
  private MineSetServiceTimeActivity target;

  private View tvSaveView;

  @UiThread
  public MineSetServiceTimeActivity_ViewBinding(MineSetServiceTimeActivity target) {
    // Binds against the activity's decor view, which must already contain the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSetServiceTimeActivity_ViewBinding(final MineSetServiceTimeActivity target, View source) {
    this.target = target;

    View view;
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's save handler takes no argument because tv_save is the only view bound to
        // it.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSetServiceTimeActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;

    // Removing the listener stops the view from holding a reference to the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
