/*
 * Binds InputInfoActivity's text field and counter and routes clicks on the save label to its
 * onClick; unbind reverses this and may be called only once.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class InputInfoActivity_ViewBinding implements Unbinder {
  private InputInfoActivity target;

  private View tvSaveView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public InputInfoActivity_ViewBinding(InputInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputInfoActivity_ViewBinding(final InputInfoActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // tv_save has no field on the activity; its view is kept here only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputInfoActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvCount = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
