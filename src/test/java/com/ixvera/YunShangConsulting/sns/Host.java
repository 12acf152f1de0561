/*
 * Builds a fresh MainActivity on each call and clicks the tab-layout child at the given position.
 * It then returns the first fragment in the support fragment manager that is an instance of the
 * requested class, failing the test if none is.
 */
package com.ixvera.YunShangConsulting.sns;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixvera.YunShangConsulting.R;
import com.ixvera.YunShangConsulting.TestSupport;
import com.ixvera.YunShangConsulting.ui.MainActivity;

import org.robolectric.Robolectric;

/** Opens the main screen on one of its tabs, as a user taps it. */
class Host {
    static <F extends Fragment> F tab(int position, Class<F> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(((ViewGroup) main.findViewById(R.id.tb_layout)).getChildAt(position));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }
}
