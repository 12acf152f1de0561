/*
 * Looks up WornPopup's three TextViews by id in the inflated view and stores them in its fields;
 * unbind sets them back to null and may run only once.
 */
package com.ixvera.YunShangConsulting.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class WornPopup_ViewBinding implements Unbinder {
  private WornPopup target;

  public WornPopup_ViewBinding(WornPopup target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message,
    // so layout mismatches fail at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_worn_title, "field 'tvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_worn_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_worn_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    WornPopup target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCancel = null;
    target.tvSubmit = null;
  }
}
