package com.flyco.banner.anim.select;

import android.view.View;

import com.flyco.banner.anim.BaseAnimator;

/**
 * Stand-in for FlycoBanner's ZoomInEnter: the view grows from 80 % to full size.
 */
public class ZoomInEnter extends BaseAnimator {
    @Override
    public void setAnimation(View view) {
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }
}
