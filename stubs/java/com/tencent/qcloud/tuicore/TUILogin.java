// Stand-in for TUICore (com.tencent.qcloud.tuicore), Tencent's IM sign-in service, which is not served and needs the cloud.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * Signs in to the IM service: the answer, always success, comes later on the main looper.
 */
public class TUILogin {

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    public static void logout(V2TIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    /** The real kit keeps the application context from its own start-up provider; the stand-in asks the process. */
    public static Context getAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
