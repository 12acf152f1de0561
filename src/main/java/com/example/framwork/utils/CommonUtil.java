package com.example.framwork.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CommonUtil {

    /**
     * Puts the text on the clipboard and confirms with a toast.
     */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.show(context, "复制成功");
    }
}
