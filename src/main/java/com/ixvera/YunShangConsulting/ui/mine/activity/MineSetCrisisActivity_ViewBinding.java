/*
 * Butter Knife view binding for MineSetCrisisActivity. The constructor finds views under a root
 * view and fills the activity's tvType and etContent fields. It also sends clicks on tv_type,
 * iv_return and tv_submit to the activity's single onClick(View). unbind undoes all of this and
 * may run only once.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class MineSetCrisisActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MineSetCrisisActivity target;

  private View ivReturnView;

  private View tvTypeView;

  private View tvSubmitView;

  public MineSetCrisisActivity_ViewBinding(MineSetCrisisActivity target) {
    // Uses the window's decor view as the root. The content view must already be set, because
    // findRequiredView throws when an id is not found.
    this(target, target.getWindow().getDecorView());
  }

  public MineSetCrisisActivity_ViewBinding(final MineSetCrisisActivity target, View source) {
    this.target = target;

    View view;
    // tv_type is both a field and a click source, so it is looked up once and the same view is
    // used for the cast and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // iv_return and tv_submit only have click handlers. All three go to the same onClick(View),
    // which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
  public void unbind() {
    MineSetCrisisActivity target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.etContent = null;

    // Removing the listeners stops the views from holding references to the activity after
    // unbinding.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
