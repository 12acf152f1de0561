/*
 * Shares a web page link to WeChat through one lazily created SDK client, which is registered with
 * APP_ID once, when the first getInstance call builds it. shareUrl wraps the link, title,
 * description and an optional shrunken thumbnail in one request and sends it either to a chat or
 * to the timeline.
 */
package com.ixvera.YunShangConsulting.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.example.framwork.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享 scene 0=好友 1=朋友圈
 */
public class WeChatShareUtils {
    public static final String APP_ID = "WX_APP_ID_PLACEHOLDER";
    private static WeChatShareUtils instance;
    private Context mContext;
    private IWXAPI mApi;

    private WeChatShareUtils(Context context) {
        // Keeps the application context so the singleton does not hold on to the calling activity;
        // contexts passed to later getInstance calls are ignored.
        mContext = context.getApplicationContext();
        mApi = WXAPIFactory.createWXAPI(mContext, APP_ID, true);
        mApi.registerApp(APP_ID);
    }

    public static WeChatShareUtils getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatShareUtils(context);
        }
        return instance;
    }

    public void shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        if (!mApi.isWXAppInstalled()) {
            ToastUtil.show(mContext, "您的设备未安装微信客户端");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            // 缩略图不能超过32K
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The thumbnail is always 120x120 at JPEG quality 80, whatever the source's aspect
            // ratio.
            Bitmap.createScaledBitmap(thumb, 120, 120, true).compress(Bitmap.CompressFormat.JPEG, 80, out);
            msg.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp suffix gives each request its own transaction id.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only 1 selects the timeline. 0, 2 or any other value sends to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mApi.sendReq(req);
    }
}
