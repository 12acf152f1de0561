// Stand-in for FlycoBanner (com.flyco.banner:FlycoBanner_Lib), which is not served.
package com.flyco.banner.anim;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * An animation the banner plays on the indicator of the selected page.
 */
public abstract class BaseAnimator {

    protected long duration = 200;
    protected AnimatorSet animatorSet;

    public abstract void setAnimation(View view);

    public void playOn(View view) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
