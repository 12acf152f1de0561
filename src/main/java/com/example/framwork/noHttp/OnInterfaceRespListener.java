/*
 * ResponseDispatcher sets context and showToast, then calls requestSuccess or requestFailed.
 */
package com.example.framwork.noHttp;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求回调：成功时 T 为 BaseResponseBean 则给整个返回，否则把 data 解析成 T；失败默认提示 msg
 */
public abstract class OnInterfaceRespListener<T> {
    /**
     * Both fields are set by ResponseDispatcher.dispatch before each callback.
     */
    Context context;
    boolean showToast = true;

    public abstract void requestSuccess(T t);

    /**
     * Default failure handling; override it to react to the code or bean yourself.
     */
    public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
        if (showToast) {
            ToastUtil.show(context, msg);
        }
    }

    /** 匿名子类上写的 T */
    Type dataType() {
        Type t = getClass().getGenericSuperclass();
        // A subclass whose superclass is not parameterized, e.g. a subclass of a named listener
        // subclass, falls back to BaseResponseBean.
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : BaseResponseBean.class;
    }
}
