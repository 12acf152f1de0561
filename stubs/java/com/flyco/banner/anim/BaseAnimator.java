package com.flyco.banner.anim;

import android.view.View;

/**
 * Stand-in for FlycoBanner's BaseAnimator: an animation played on a view.
 */
public abstract class BaseAnimator {
    public abstract void setAnimation(View view);
}
