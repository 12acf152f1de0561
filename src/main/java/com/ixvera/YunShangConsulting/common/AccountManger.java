/*
 * Keeps the logged-in user as one fastjson string under the key "userInfo" in the private
 * "account" preferences. getInstance must run before the other methods because it sets the context
 * they read. getUserInfo parses that string back into a UserInfo, setUserInfo overwrites it and
 * clearUserInfo removes it.
 */
package com.ixvera.YunShangConsulting.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.ixvera.YunShangConsulting.model.UserInfo;

/**
 * The logged-in user, kept as JSON in SharedPreferences.
 */
public class AccountManger {
    private static final AccountManger instance = new AccountManger();
    private Context context;

    public static AccountManger getInstance(Context context) {
        // The application context is stored, so the shared object never holds on to an Activity
        // after it closes.
        instance.context = context.getApplicationContext();
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    /**
     * Null when nobody is logged in.
     */
    public UserInfo getUserInfo() {
        return JSON.parseObject(prefs().getString("userInfo", null), UserInfo.class);
    }

    public void setUserInfo(UserInfo userInfo) {
        // apply() writes to disk in the background, but a getUserInfo call right after this
        // already sees the new value.
        prefs().edit().putString("userInfo", JSON.toJSONString(userInfo)).apply();
    }

    public void clearUserInfo() {
        prefs().edit().remove("userInfo").apply();
    }
}
