/*
 * Binds HomeArticleSharePopWindow's title, two share rows and cancel row by id from the inflated
 * view. unbind drops all four references and clears the target, so the binder can be released only
 * once.
 */
package com.ixvera.YunShangConsulting.ui.mine.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class HomeArticleSharePopWindow_ViewBinding implements Unbinder {
  private HomeArticleSharePopWindow target;

  public HomeArticleSharePopWindow_ViewBinding(HomeArticleSharePopWindow target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView, so
    // the layout must keep all four ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWxFriend = Utils.findRequiredViewAsType(source, R.id.tv_wx_friend, "field 'tvWxFriend'", TextView.class);
    target.tvWxCircle = Utils.findRequiredViewAsType(source, R.id.tv_wx_circle, "field 'tvWxCircle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeArticleSharePopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvWxFriend = null;
    target.tvWxCircle = null;
    target.tvCancel = null;
  }
}
