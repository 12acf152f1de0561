// Stand-in for Tencent IM's conversation type constants.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
}
