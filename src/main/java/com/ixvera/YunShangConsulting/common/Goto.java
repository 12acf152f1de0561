/*
 * Navigation helpers: three of them open screens through AppApplication.openActivity, and goLogin
 * removes the stored user before opening the login screen.
 */
package com.ixvera.YunShangConsulting.common;

import android.content.Context;
import android.content.Intent;

import com.example.framwork.base.BaseGoto;
import com.ixvera.YunShangConsulting.AppApplication;
import com.ixvera.YunShangConsulting.ui.login.activity.LoginActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineFeedbackActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineInfoActivity;
import com.ixvera.YunShangConsulting.ui.mine.activity.MineSettingActivity;

public class Goto extends BaseGoto {

    /**
     * Clears the stored account and opens login as a new task.
     */
    public static void goLogin(Context context) {
        // Cleared before login starts, so any screen that reads AccountManger afterwards finds no
        // user.
        AccountManger.getInstance(context).clearUserInfo();
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK takes effect only together with NEW_TASK; the pair removes the activities of
        // the current task, and NEW_TASK also lets a non-Activity context start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void goMineInfo(Context context) {
        AppApplication.openActivity(context, MineInfoActivity.class);
    }

    public static void goSetting(Context context) {
        AppApplication.openActivity(context, MineSettingActivity.class);
    }

    public static void goFeedback(Context context) {
        AppApplication.openActivity(context, MineFeedbackActivity.class);
    }
}
