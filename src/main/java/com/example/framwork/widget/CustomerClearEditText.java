/*
 * Shows a clear icon in the right compound-drawable slot and recomputes it on every focus change
 * and text change. Releasing a touch over the icon's area empties the text.
 */
package com.example.framwork.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.ixvera.YunShangConsulting.R;

/**
 * EditText with a clear icon at the end while focused and not empty; tapping the icon clears the text.
 */
public class CustomerClearEditText extends AppCompatEditText {
    private final Drawable clearDrawable;

    public CustomerClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_clear);
        // Explicit bounds are needed because setCompoundDrawables draws each drawable with the
        // bounds it already has.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // A caller that sets its own focus listener replaces this one, and the icon then stops
        // following focus changes.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateClearIcon() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawables();
        // The left, top and bottom drawables are passed back unchanged, so only the right icon is
        // swapped.
        setCompoundDrawables(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit zone runs from the icon's left edge to the view's right edge, padding included.
        // With width 600, padding 20 and a 48 px icon, any x above 532 clears. Returning true
        // keeps super from handling this release.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
