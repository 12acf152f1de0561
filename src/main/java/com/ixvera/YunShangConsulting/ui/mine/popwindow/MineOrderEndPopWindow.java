/*
 * Inflates a fixed layout into a focusable, full-screen, transparent-backed window that offers no
 * callbacks.
 */
package com.ixvera.YunShangConsulting.ui.mine.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.YunShangConsulting.R;

/**
 * Centred notice that the service has ended; a tap anywhere, the button too, closes it.
 */
public class MineOrderEndPopWindow extends PopupWindow {

    public MineOrderEndPopWindow(Activity context) {
        super(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_mine_order_end, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A colour of 0 is fully transparent, so only the inflated layout shows over the screen
        // behind.
        setBackgroundDrawable(new ColorDrawable(0));
        // The listener sits on the root view, so any tap that reaches it dismisses the window.
        view.setOnClickListener(v -> dismiss());
    }
}
