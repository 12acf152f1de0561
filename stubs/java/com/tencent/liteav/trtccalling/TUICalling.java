// Stand-in for TUICalling (com.tencent.liteav.trtccalling), Tencent's TRTC audio/video call service, a native cloud SDK that cannot run here.
package com.tencent.liteav.trtccalling;

import android.view.View;

public interface TUICalling {

    void call(String[] userIDs, Type type);

    void setCallingListener(TUICallingListener listener);

    enum Type {AUDIO, VIDEO}

    enum Role {CALL, CALLED}

    enum Event {CALL_START, CALL_SUCCEED, CALL_END, CALL_FAILED}

    interface TUICallingListener {
        boolean shouldShowOnCallView();

        void onCallStart(String[] userIDs, Type type, Role role, View tipsView);

        void onCallEnd(String[] userIDs, Type type, Role role, long totalTime);

        void onCallEvent(Event event, Type type, Role role, String message);
    }
}
