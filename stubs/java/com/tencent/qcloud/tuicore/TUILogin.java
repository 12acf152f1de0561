// Stand-in for TUICore (com.tencent.qcloud.tuicore), Tencent's IM sign-in service, which is not served and needs the cloud.
package com.tencent.qcloud.tuicore;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * Signs in to the IM service: the answer comes later on the main looper. It succeeds unless
 * errorCode is set to a non-zero value, which tests use to make sign-in fail.
 */
public class TUILogin {

    public static int errorCode = 0;

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (errorCode == 0) {
                callback.onSuccess();
            } else {
                callback.onError(errorCode, "login failed");
            }
        });
    }

    public static void logout(V2TIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }
}
