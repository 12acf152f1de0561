// Stand-in for Tencent's TUICore (the IM UI kit's service hub), which can't run here: startActivity opens
// the plain chat screen TUIC2CChatActivity in place of Tencent's chat UI.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class TUICore {
    public static void startActivity(String activityName, Bundle param) {
        Context context = TUILogin.getAppContext();
        Intent intent = new Intent(context, TUIC2CChatActivity.class);
        intent.putExtras(param);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
