// Stand-in for Tencent's TUICore constants: the keys of a chat screen's start bundle.
package com.tencent.qcloud.tuicore;

public class TUIConstants {
    public static class TUIChat {
        public static final String CHAT_ID = "chatId";
        public static final String CHAT_NAME = "chatName";
        public static final String CHAT_TYPE = "chatType";
        public static final String C2C_CHAT_ACTIVITY_NAME = "TUIC2CChatActivity";
    }
}
