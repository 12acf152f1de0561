/*
 * Application entry point that keeps itself in a static field and sets up SpUtil when the process
 * starts. It also has helpers that read the current user and start activities.
 */
package com.ixvera.YunShangConsulting;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.framwork.utils.SpUtil;
import com.ixvera.YunShangConsulting.common.AccountManger;
import com.ixvera.YunShangConsulting.model.UserInfo;

public class AppApplication extends Application {
    private static AppApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs before any activity is created, so screen code can call SpUtil without its own
        // init.
        SpUtil.init(this);
    }

    public static AppApplication getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    /**
     * Called once the privacy popup has been accepted. Nothing to start: WeChat registers where it is used.
     */
    public void initSDK() {
    }

    public UserInfo getUserInfo() {
        return AccountManger.getInstance(this).getUserInfo();
    }

    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    /**
     * The bundle's entries become plain extras of the intent.
     */
    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws AndroidRuntimeException.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
