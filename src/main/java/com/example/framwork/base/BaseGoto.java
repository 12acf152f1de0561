package com.example.framwork.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BaseGoto {

    /**
     * Opens the web screen titled title showing the HTML body content.
     */
    public static void toWebView(Context context, String title, String content) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    /**
     * Opens the dialer with the number filled in (no call permission needed).
     */
    public static void toDialMobile(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
