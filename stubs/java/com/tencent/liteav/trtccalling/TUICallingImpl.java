// Stand-in for TUICalling (com.tencent.liteav.trtccalling), Tencent's TRTC audio/video call service, a native cloud SDK that cannot run here.
package com.tencent.liteav.trtccalling;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Places a call with no media: on the main looper after call() the listener hears the call
 * start and connect; TRTCCalling.hangup() ends it and reports its length in seconds.
 */
public class TUICallingImpl implements TUICalling {

    private static TUICallingImpl instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TUICallingListener listener;
    private String[] userIDs;
    private Type type;
    private long startTime;

    public static synchronized TUICallingImpl sharedInstance(Context context) {
        if (instance == null) instance = new TUICallingImpl();
        return instance;
    }

    @Override
    public void call(String[] userIDs, Type type) {
        this.userIDs = userIDs;
        this.type = type;
        startTime = SystemClock.elapsedRealtime();
        handler.post(() -> {
            if (listener == null) return;
            listener.onCallStart(userIDs, type, Role.CALL, null);
            listener.onCallEvent(Event.CALL_START, type, Role.CALL, "");
            listener.onCallEvent(Event.CALL_SUCCEED, type, Role.CALL, "");
        });
    }

    @Override
    public void setCallingListener(TUICallingListener listener) {
        this.listener = listener;
    }

    /** Ends the current call; TRTCCalling.hangup() comes here. */
    public void endCall() {
        if (userIDs == null) return;
        String[] ids = userIDs;
        userIDs = null;
        long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
        if (listener != null) {
            listener.onCallEvent(Event.CALL_END, type, Role.CALL, "");
            listener.onCallEnd(ids, type, Role.CALL, seconds);
        }
    }
}
