/*
 * Holds the server base addresses, each replaceable by a system property, and joins an endpoint
 * path onto BASE_URL.
 */
package com.ixvera.YunShangConsulting.common;

public class AppConfig {
    /** 接口地址：设置项 yunshang.api.url，默认本机的接口服务 */
    public static String BASE_URL = System.getProperty("yunshang.api.url", "http://127.0.0.1:8686/api/v1/");
    /** 微信网页接口地址：设置项 yunshang.wx.api.url，默认微信自己的接口服务 */
    public static String WX_API_URL = System.getProperty("yunshang.wx.api.url", "https://api.weixin.qq.com/");

    public static String getUrl(String path) {
        // One leading slash is dropped: "/user/login" and "user/login" both give BASE_URL +
        // "user/login".
        return BASE_URL + (path.startsWith("/") ? path.substring(1) : path);
    }
}
