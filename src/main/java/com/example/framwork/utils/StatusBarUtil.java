/*
 * Status bar helpers: reading the bar's height in pixels, and switching its icons between dark and
 * light on Android 6.0 and later.
 */
package com.example.framwork.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        // Fallback when the system dimen is not found: 24 dp in pixels, so density 3.0 gives 72.
        return (int) (24 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * dark = true gives dark status bar icons; the other system UI flags are kept.
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older versions leave the
        // bar unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
