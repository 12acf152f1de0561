/*
 * Read-only star row made of five ImageViews created in the constructor, each showing a filled or
 * an empty star.
 */
package com.example.framwork.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvera.YunShangConsulting.R;

/**
 * Read-only row of 5 stars; setStar(n) fills the first n (rounded).
 */
public class CustomRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            addView(new ImageView(context));
        }
        setStar(0);
    }

    /**
     * Math.round rounds half up: 3.5 fills 4 stars and 3.4 fills 3. Values above 5 fill all of
     * them, and 0 or below fills none.
     */
    public void setStar(float star) {
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < Math.round(star) ? R.mipmap.icon_star_on : R.mipmap.icon_star_off);
        }
    }
}
