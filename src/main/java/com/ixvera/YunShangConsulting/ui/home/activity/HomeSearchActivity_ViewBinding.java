/*
 * Connects a HomeSearchActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. Clicks on the return, search and delete icons are routed
 * to the activity's single onClick through debouncing listeners. Those three clickable views are
 * also kept in private fields so that unbind can detach their listeners. unbind nulls every field
 * it set and may run only once.
 */
package com.ixvera.YunShangConsulting.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.donkingliang.labels.LabelsView;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity target;

  /**
   * Each of these three fields keeps a clickable view of its own, so unbind can still reach it
   * after the activity's own field has been set to null.
   */
  private View view2131297049;

  private View view2131297054;

  private View view2131297000;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the lookups below fail.
   */
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source view; the quoted text names
    // the field in that error message.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it, failing with the
    // same field description otherwise.
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both label views are bound without listeners; the activity handles their clicks itself.
    target.labelsHistory = Utils.findRequiredViewAsType(source, R.id.labels_history, "field 'labelsHistory'", LabelsView.class);
    target.labelsFind = Utils.findRequiredViewAsType(source, R.id.labels_find, "field 'labelsFind'", LabelsView.class);
  }

  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    // A second unbind finds target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivReturn = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.ivDel = null;
    target.labelsHistory = null;
    target.labelsFind = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through their callbacks.
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
  }
}
