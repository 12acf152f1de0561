/*
 * Transport errors, envelope parsing, the code check and data parsing run in that order; the first
 * failure goes to requestFailed, and otherwise requestSuccess receives the envelope or the parsed
 * data.
 */
package com.example.framwork.noHttp;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.framwork.noHttp.Bean.BaseResponseBean;

/**
 * 解析返回外层并分发到回调：code 1 为成功
 */
public class ResponseDispatcher {
    public static final int SUCCESS = 1;
    /** 网络或解析失败时的 code */
    public static final int NET_ERROR = -1;

    public static <T> void dispatch(Context context, OnInterfaceRespListener<T> listener, boolean toast, String body, Exception e) {
        // Set before any callback so the default requestFailed toasts with this context and flag.
        listener.context = context;
        listener.showToast = toast;
        // A non-null e means no body arrived; an HTTP error status with a body still goes on to be
        // parsed.
        if (e != null) {
            listener.requestFailed(NET_ERROR, null, e, "网络连接失败，请稍后重试");
            return;
        }
        BaseResponseBean bean;
        try {
            JSONObject json = JSON.parseObject(body);
            // A missing "code" reads as 0, which is not SUCCESS, so it reaches the failure branch
            // with the server's msg.
            bean = new BaseResponseBean(json.getIntValue("code"), json.getString("msg"), json.getString("data"));
        } catch (RuntimeException ex) {
            listener.requestFailed(NET_ERROR, null, ex, "数据解析失败");
            return;
        }
        if (bean.getCode() != SUCCESS) {
            listener.requestFailed(bean.getCode(), bean, null, bean.getMessage());
            return;
        }
        // A listener typed with BaseResponseBean gets the whole envelope, and data is not parsed.
        if (listener.dataType() == BaseResponseBean.class) {
            listener.requestSuccess((T) bean);
            return;
        }
        T data;
        try {
            // The data text is parsed into T, e.g. a JSON object into a bean class or an array
            // into a List type.
            data = JSON.parseObject(bean.getData(), listener.dataType());
        } catch (RuntimeException ex) {
            listener.requestFailed(NET_ERROR, bean, ex, "数据解析失败");
            return;
        }
        listener.requestSuccess(data);
    }
}
