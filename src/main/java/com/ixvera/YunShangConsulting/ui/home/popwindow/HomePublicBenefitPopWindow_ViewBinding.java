/*
 * Fills and clears the two LinearLayout fields of HomePublicBenefitPopWindow for ButterKnife. Each
 * lookup throws if ll_type1 or ll_type2 is missing or is not a LinearLayout.
 */
package com.ixvera.YunShangConsulting.ui.home.popwindow;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class HomePublicBenefitPopWindow_ViewBinding implements Unbinder {
  private HomePublicBenefitPopWindow target;

  public HomePublicBenefitPopWindow_ViewBinding(HomePublicBenefitPopWindow target, View source) {
    this.target = target;

    target.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomePublicBenefitPopWindow target = this.target;
    // target is cleared first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llType1 = null;
    target.llType2 = null;
  }
}
