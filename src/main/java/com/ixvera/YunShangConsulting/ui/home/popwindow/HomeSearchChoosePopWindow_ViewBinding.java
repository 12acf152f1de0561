/*
 * Looks up the three option lists and the reset and confirm views of HomeSearchChoosePopWindow by
 * id and stores them in its fields; unbind clears them once and throws if called again.
 */
package com.ixvera.YunShangConsulting.ui.home.popwindow;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class HomeSearchChoosePopWindow_ViewBinding implements Unbinder {
  private HomeSearchChoosePopWindow target;

  public HomeSearchChoosePopWindow_ViewBinding(HomeSearchChoosePopWindow target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, naming the field in
    // the message.
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.rvSex = Utils.findRequiredViewAsType(source, R.id.rv_sex, "field 'rvSex'", RecyclerView.class);
    target.rvAge = Utils.findRequiredViewAsType(source, R.id.rv_age, "field 'rvAge'", RecyclerView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSearchChoosePopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.rvTime = null;
    target.rvSex = null;
    target.rvAge = null;
    target.tvReset = null;
    target.tvSure = null;
  }
}
