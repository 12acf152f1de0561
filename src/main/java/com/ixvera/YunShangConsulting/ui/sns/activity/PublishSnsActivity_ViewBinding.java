/*
 * Connects PublishSnsActivity's fields to the views in its layout and sends clicks on return,
 * category and submit to the activity's onClick. It keeps the clicked views so that unbind can
 * detach their listeners and clear every bound field.
 */
package com.ixvera.YunShangConsulting.ui.sns.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

/**
 * Holds the activity until unbind. A second unbind is refused.
 */
public class PublishSnsActivity_ViewBinding implements Unbinder {
  private PublishSnsActivity target;

  private View ivReturnView;

  private View tvCategoryView;

  private View tvSubmitView;

  /**
   * Uses the window's decor view as the root, so every id is looked up anywhere in the activity's
   * layout.
   */
  public PublishSnsActivity_ViewBinding(PublishSnsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishSnsActivity_ViewBinding(final PublishSnsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field in that
    // error.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvListImg = Utils.findRequiredViewAsType(source, R.id.rv_list_img, "field 'rvListImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    ivReturnView = view;
    // A DebouncingOnClickListener ignores repeated clicks that come in quick succession, so one
    // tap on submit posts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The category view is both a bound field and a click target, so it is cast to TextView for
    // the field and its listener is kept as well.
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onClick'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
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
    PublishSnsActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.etContent = null;
    target.rvListImg = null;
    target.tvCategory = null;

    // Detaching each listener drops its reference to the activity before the stored view is
    // released.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
