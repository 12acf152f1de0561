/*
 * Subclasses fill requestInfo with the URL and parameters, then call one of the post variants.
 * send optionally shows a blocking ProgressDialog and hands the request to HttpClient, which works
 * on a background thread and answers on the main thread. The answer dismisses the dialog and goes
 * to ResponseDispatcher, which parses it and calls the listener. The toast flag decides whether
 * the listener's default failure handling shows a toast.
 */
package com.example.framwork.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.noHttp.ResponseDispatcher;
import com.example.framwork.noHttp.core.HttpClient;
import com.example.framwork.noHttp.core.RequestInfo;

import java.util.Map;

public class BasePresenter {
    protected Context context;
    /**
     * Read when send runs, so it must be set before each post call; it is not cleared afterwards.
     */
    protected RequestInfo requestInfo;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public <T> void post(String loadingMsg, OnInterfaceRespListener<T> listener) {
        send(loadingMsg, null, listener, true);
    }

    /** 失败时不提示 */
    public <T> void postNoToast(String loadingMsg, OnInterfaceRespListener<T> listener) {
        send(loadingMsg, null, listener, false);
    }

    /** 不显示加载框 */
    public void postNoLoginNoLoading(OnInterfaceRespListener<BaseResponseBean> listener) {
        // An empty message makes showLoading return null, so no dialog appears.
        send("", null, listener, true);
    }

    /** 多文件上传：files 的值为本地路径数组 */
    public void postMoreImage(String loadingMsg, Map<String, ?> files, OnInterfaceRespListener<BaseResponseBean> listener) {
        send(loadingMsg, files, listener, true);
    }

    private <T> void send(String loadingMsg, Map<String, ?> files, OnInterfaceRespListener<T> listener, boolean toast) {
        ProgressDialog loading = showLoading(loadingMsg);
        HttpClient.Result result = (httpCode, body, e) -> {
            // Skips dismissing once the activity is finishing or destroyed; the result is still
            // dispatched.
            if (loading != null && loading.isShowing() && !isGone(context)) loading.dismiss();
            ResponseDispatcher.dispatch(context, listener, toast, body, e);
        };
        // No files means a form-encoded post; otherwise a multipart post with the file map.
        if (files == null) {
            HttpClient.post(requestInfo.getUrl(), requestInfo.getParams(), result);
        } else {
            HttpClient.postFiles(requestInfo.getUrl(), requestInfo.getParams(), files, result);
        }
    }

    private ProgressDialog showLoading(String msg) {
        // No dialog for an empty message, for a non-Activity context such as the application, or
        // for an activity that is finishing.
        if (TextUtils.isEmpty(msg) || !(context instanceof Activity) || isGone(context)) return null;
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        // The user can't cancel it; only the result callback dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    private static boolean isGone(Context context) {
        // A non-Activity context never counts as gone.
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
