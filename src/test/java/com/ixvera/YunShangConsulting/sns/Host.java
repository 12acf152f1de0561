package com.ixvera.YunShangConsulting.sns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixvera.YunShangConsulting.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Puts a tab fragment on a plain activity, as the main screen does. */
class Host {
    static <F extends Fragment> F show(F fragment) {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = c.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
