// Stand-in for TUICalling (com.tencent.liteav.trtccalling), Tencent's TRTC audio/video call service, a native cloud SDK that cannot run here.
package com.tencent.liteav.trtccalling.model;

import android.content.Context;

import com.tencent.liteav.trtccalling.TUICallingImpl;

public class TRTCCalling {

    private static final TRTCCalling instance = new TRTCCalling();

    public static TRTCCalling sharedInstance(Context context) {
        return instance;
    }

    public void hangup() {
        TUICallingImpl.sharedInstance(null).endCall();
    }
}
