/*
 * Binds the logo image and the guide banner from the splash layout into SplashActivity's fields.
 * The views come from the window's decor view unless a root view is passed. unbind() nulls both
 * fields and the stored target, so a second call throws IllegalStateException.
 */
package com.ixvera.YunShangConsulting;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.framwork.banner.SimpleGuideResBanner;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws when the id is absent or of a different
        // type, naming the field in the message.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", SimpleGuideResBanner.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.banner = null;
    }
}
