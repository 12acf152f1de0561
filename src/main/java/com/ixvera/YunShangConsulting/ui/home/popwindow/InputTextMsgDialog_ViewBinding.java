/*
 * Assigns InputTextMsgDialog's input box and send button from its layout by id, failing at bind
 * time if either is missing or has the wrong type; unbind nulls both and drops the target.
 */
package com.ixvera.YunShangConsulting.ui.home.popwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.YunShangConsulting.R;

public class InputTextMsgDialog_ViewBinding implements Unbinder {
  private InputTextMsgDialog target;

  public InputTextMsgDialog_ViewBinding(InputTextMsgDialog target, View source) {
    this.target = target;

    target.etInputMessage = Utils.findRequiredViewAsType(source, R.id.et_input_message, "field 'etInputMessage'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
  }

  @Override
  public void unbind() {
    InputTextMsgDialog target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputMessage = null;
    target.tvSend = null;
  }
}
