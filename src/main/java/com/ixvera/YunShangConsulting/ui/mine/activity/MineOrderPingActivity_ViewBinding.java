/*
 * Connects a MineOrderPingActivity to its views. The constructor looks up each required id under a
 * root view, writes the views into the activity's fields and routes back-arrow clicks to the
 * activity's onClick. unbind reverses this by nulling those fields and removing the listener, and
 * it can run only once per binding.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class MineOrderPingActivity_ViewBinding implements Unbinder {
  private MineOrderPingActivity target;

  /**
   * Kept so that unbind can still remove the click listener after the activity's own ivReturn
   * field has been cleared.
   */
  private View ivReturnView;

  @UiThread
  public MineOrderPingActivity_ViewBinding(MineOrderPingActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderPingActivity_ViewBinding(final MineOrderPingActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // A debounced listener drops further taps until the next frame, so a quick double tap does not
    // call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderPingActivity target = this.target;
    // A second unbind finds target already null and throws, rather than quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivReturn = null;
    target.tvTitle = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
