/*
 * Title bar whose child views must already sit inside it with the ids tv_action_title and
 * tv_action_right. Each method looks its child up by id on every call instead of keeping a
 * reference.
 */
package com.example.framwork.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.YunShangConsulting.R;

/**
 * Title bar: back icon, centred title and a right text that stays hidden until setRightText.
 */
public class ActionBarView extends RelativeLayout {

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * If no child has tv_action_title, findViewById returns null and setText throws.
     */
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.tv_action_title)).setText(title);
    }

    public void setRightText(String text) {
        getRightTxt().setText(text);
        getRightTxt().setVisibility(View.VISIBLE);
    }

    /**
     * colorRes is a colour resource id resolved through ContextCompat, not an ARGB value.
     */
    public void setRightTextColor(int colorRes) {
        getRightTxt().setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public TextView getRightTxt() {
        return findViewById(R.id.tv_action_right);
    }
}
