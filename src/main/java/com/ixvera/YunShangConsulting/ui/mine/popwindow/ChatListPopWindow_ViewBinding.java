/*
 * Connects ChatListPopWindow to its layout: the constructor finds ll_list in the inflated view and
 * stores it, and unbind clears it again.
 */
package com.ixvera.YunShangConsulting.ui.mine.popwindow;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class ChatListPopWindow_ViewBinding implements Unbinder {
  private ChatListPopWindow target;

  public ChatListPopWindow_ViewBinding(final ChatListPopWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no ll_list view or if that view is not a
    // LinearLayout.
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatListPopWindow target = this.target;
    // A second unbind call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llList = null;
  }
}
