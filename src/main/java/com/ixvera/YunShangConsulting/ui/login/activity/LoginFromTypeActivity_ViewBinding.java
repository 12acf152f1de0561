/*
 * Binds the login-source activity's views from a root view: six rows, each with an image, plus a
 * login text view. Each row and the login text send clicks to the activity's single onClick
 * method. The one-argument constructor searches the window's decor view. The two-argument one
 * looks up each id, stores the typed view on the activity and keeps each clicked view so unbind
 * can detach its listener. unbind clears the activity's fields and all seven listeners, and throws
 * if it is called a second time.
 */
package com.ixvera.YunShangConsulting.ui.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class LoginFromTypeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings are already cleared.
   */
  private LoginFromTypeActivity target;

  /**
   * Each of these seven fields keeps the raw view that got a click listener, so unbind can remove
   * the listener even after the activity's typed field has been nulled.
   */
  private View llTiktokView;

  private View llKwaiFuView;

  private View llBaiduView;

  private View llAppStoreAppleView;

  private View llAppStoreAndroidView;

  private View llFromOtherView;

  private View tvLoginView;

  /**
   * The decor view is the search root, so the activity's content view must already be set;
   * otherwise the required-view lookups below throw.
   */
  public LoginFromTypeActivity_ViewBinding(LoginFromTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginFromTypeActivity_ViewBinding(final LoginFromTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView; the
    // quoted text names the field in that error.
    target.ivTiktok = Utils.findRequiredViewAsType(source, R.id.iv_tiktok, "field 'ivTiktok'", ImageView.class);
    // One local is reused for each clickable view: it is found once, cast into the activity's
    // typed field, saved for unbind and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_tiktok, "field 'llTiktok' and method 'onClick'");
    target.llTiktok = Utils.castView(view, R.id.ll_tiktok, "field 'llTiktok'", LinearLayout.class);
    llTiktokView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread runs its
    // posted reset, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick, so the activity must tell the rows apart by
        // the id of the view it receives.
        target.onClick(p0);
      }
    });
    target.ivKwaiFu = Utils.findRequiredViewAsType(source, R.id.iv_kwai_fu, "field 'ivKwaiFu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_kwai_fu, "field 'llKwaiFu' and method 'onClick'");
    target.llKwaiFu = Utils.castView(view, R.id.ll_kwai_fu, "field 'llKwaiFu'", LinearLayout.class);
    llKwaiFuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBaidu = Utils.findRequiredViewAsType(source, R.id.iv_baidu, "field 'ivBaidu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_baidu, "field 'llBaidu' and method 'onClick'");
    target.llBaidu = Utils.castView(view, R.id.ll_baidu, "field 'llBaidu'", LinearLayout.class);
    llBaiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAppStoreApple = Utils.findRequiredViewAsType(source, R.id.iv_app_store_apple, "field 'ivAppStoreApple'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_app_store_apple, "field 'llAppStoreApple' and method 'onClick'");
    target.llAppStoreApple = Utils.castView(view, R.id.ll_app_store_apple, "field 'llAppStoreApple'", LinearLayout.class);
    llAppStoreAppleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAppStoreAndroid = Utils.findRequiredViewAsType(source, R.id.iv_app_store_android, "field 'ivAppStoreAndroid'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_app_store_android, "field 'llAppStoreAndroid' and method 'onClick'");
    target.llAppStoreAndroid = Utils.castView(view, R.id.ll_app_store_android, "field 'llAppStoreAndroid'", LinearLayout.class);
    llAppStoreAndroidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFromOther = Utils.findRequiredViewAsType(source, R.id.iv_from_other, "field 'ivFromOther'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_from_other, "field 'llFromOther' and method 'onClick'");
    target.llFromOther = Utils.castView(view, R.id.ll_from_other, "field 'llFromOther'", LinearLayout.class);
    llFromOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login text has no image view bound beside it, unlike the six rows above.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a second
    // call reaches the exception.
    LoginFromTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds none of the bound views.
    target.ivTiktok = null;
    target.llTiktok = null;
    target.ivKwaiFu = null;
    target.llKwaiFu = null;
    target.ivBaidu = null;
    target.llBaidu = null;
    target.ivAppStoreApple = null;
    target.llAppStoreApple = null;
    target.ivAppStoreAndroid = null;
    target.llAppStoreAndroid = null;
    target.ivFromOther = null;
    target.llFromOther = null;
    target.tvLogin = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    llTiktokView.setOnClickListener(null);
    llTiktokView = null;
    llKwaiFuView.setOnClickListener(null);
    llKwaiFuView = null;
    llBaiduView.setOnClickListener(null);
    llBaiduView = null;
    llAppStoreAppleView.setOnClickListener(null);
    llAppStoreAppleView = null;
    llAppStoreAndroidView.setOnClickListener(null);
    llAppStoreAndroidView = null;
    llFromOtherView.setOnClickListener(null);
    llFromOtherView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
