/*
 * Builds a RequestInfo for an endpoint path resolved through AppConfig.getUrl, adding the stored
 * user's token as the "token" parameter on request.
 */
package com.ixvera.YunShangConsulting.common;

import android.content.Context;

import com.example.framwork.noHttp.core.RequestInfo;
import com.example.framwork.utils.StringUtils;
import com.ixvera.YunShangConsulting.model.UserInfo;

public class BaseRequestInfo {
    private final Context context;

    private BaseRequestInfo(Context context) {
        this.context = context;
    }

    public static BaseRequestInfo getInstance(Context context) {
        // Each call makes a new object; nothing is cached between requests.
        return new BaseRequestInfo(context);
    }

    /**
     * @param api      接口 id
     * @param withUser 带上已登录用户的 token
     */
    public RequestInfo getRequestInfo(String api, boolean withUser) {
        RequestInfo info = new RequestInfo(AppConfig.getUrl(api));
        UserInfo user = AccountManger.getInstance(context).getUserInfo();
        // The token is added only when withUser is true, a user is stored and the token is
        // non-empty. Otherwise the request is sent without it and no error is raised.
        if (withUser && user != null && !StringUtils.isEmpty(user.token)) {
            info.put("token", user.token);
        }
        return info;
    }
}
