/*
 * Links MineInfoActivity's annotated fields to the views with matching ids under a source view.
 * Five of them, rlyt_header, tv_sex, tv_birthday, tv_save and tv_school_lv, also get click
 * listeners that call the activity's single onClick, which switches on the view id. Each of these
 * five views is kept in its own field so unbind can detach its listener. unbind nulls every bound
 * field, removes the five listeners, and throws if it is called a second time.
 */
package com.ixvera.YunShangConsulting.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;
import com.example.framwork.widget.CustomerClearEditText;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineInfoActivity_ViewBinding implements Unbinder {
  private MineInfoActivity target;

  /**
   * Holds rlyt_header so unbind can remove its listener.
   */
  private View view7f090511;

  /**
   * Holds tv_sex so unbind can remove its listener.
   */
  private View view7f09071d;

  /**
   * Holds tv_birthday so unbind can remove its listener.
   */
  private View view7f090656;

  /**
   * Holds tv_save so unbind can remove its listener.
   */
  private View view7f09070e;

  /**
   * Holds tv_school_lv so unbind can remove its listener.
   */
  private View view7f09070f;

  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before binding;
    // a missing id makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and the quoted text names the field in
    // the error raised when the view is absent or of the wrong type.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
    // Clickable views are found and cast in separate steps because the same raw view is also kept
    // in a field and given a listener.
    view = Utils.findRequiredView(source, R.id.rlyt_header, "field 'rlytHeader' and method 'onClick'");
    target.rlytHeader = Utils.castView(view, R.id.rlyt_header, "field 'rlytHeader'", RelativeLayout.class);
    view7f090511 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on save calls
    // onClick, and so putInfo, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // et_nick_name is bound as a plain TextView, which is how the activity declares the field.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view7f09071d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onClick'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view7f090656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f09070e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.llServiceType = Utils.findRequiredViewAsType(source, R.id.ll_service_type, "field 'llServiceType'", LinearLayout.class);
    // The signature, resume and specialty inputs are bound as CustomerClearEditText, matching the
    // activity's field types.
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", CustomerClearEditText.class);
    target.tvResume = Utils.findRequiredViewAsType(source, R.id.tv_resume, "field 'tvResume'", CustomerClearEditText.class);
    target.ivSchool = Utils.findRequiredViewAsType(source, R.id.iv_school, "field 'ivSchool'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_school_lv, "field 'tvSchoolLv' and method 'onClick'");
    target.tvSchoolLv = Utils.castView(view, R.id.tv_school_lv, "field 'tvSchoolLv'", TextView.class);
    view7f09070f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSchoolSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_school_specialty, "field 'tvSchoolSpecialty'", CustomerClearEditText.class);
  }

  @Override
  public void unbind() {
    MineInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the clean-up on a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's view callbacks detect a closed screen by checking for
    // null.
    target.ivHeader = null;
    target.rlytHeader = null;
    target.tvId = null;
    target.etNickName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvSave = null;
    target.tvAddress = null;
    target.tvServiceType = null;
    target.llServiceType = null;
    target.tvSign = null;
    target.tvResume = null;
    target.ivSchool = null;
    target.tvSchoolLv = null;
    target.tvSchoolSpecialty = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the activity reachable.
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
    view7f09071d.setOnClickListener(null);
    view7f09071d = null;
    view7f090656.setOnClickListener(null);
    view7f090656 = null;
    view7f09070e.setOnClickListener(null);
    view7f09070e = null;
    view7f09070f.setOnClickListener(null);
    view7f09070f = null;
  }
}
