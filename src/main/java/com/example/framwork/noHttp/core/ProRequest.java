/*
 * Chained setters collect a URL and string parameters. getAsync encodes them as a query with
 * HttpClient.form, sends a GET, and on the main thread maps transport errors and statuses of 400
 * and up to onFail. A successful body is parsed into the callback's type argument.
 */
package com.example.framwork.noHttp.core;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 链式 GET 请求：ProRequest.get(tag).setUrl(url).addParam(k, v).build().getAsync(callback)
 */
public class ProRequest {
    private String url;
    /**
     * Keeps insertion order in the query; a repeated key overwrites its value.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    /** tag 不使用 */
    public static ProRequest get(Object tag) {
        return new ProRequest();
    }

    public ProRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public ProRequest addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public ProRequest build() {
        return this;
    }

    public <T> void getAsync(ICallback<T> callback) {
        StringBuilder full = new StringBuilder(url);
        try {
            String q = HttpClient.form(new LinkedHashMap<>(params));
            // Appends with & when the URL already has a query, e.g. "p?x=1" with a=1 gives
            // "p?x=1&a=1".
            if (!q.isEmpty()) full.append(url.contains("?") ? "&" : "?").append(q);
        } catch (java.io.IOException e) {
            // An encoding failure is reported on the caller's thread, before any request is sent.
            callback.onFail(0, e.getMessage());
            return;
        }
        HttpClient.get(full.toString(), (httpCode, body, e) -> {
            if (e != null || httpCode >= 400) {
                // On an HTTP error the message is the error body.
                callback.onFail(httpCode, e != null ? e.getMessage() : body);
                return;
            }
            Type type = type(callback);
            try {
                // A String type gets the body unparsed.
                T value = type == String.class ? (T) body : JSON.parseObject(body, type);
                callback.onSuccess(value);
            } catch (RuntimeException ex) {
                callback.onFail(httpCode, ex.getMessage());
            }
        });
    }

    private static Type type(ICallback<?> callback) {
        // Only interfaces the callback class names directly count; a class that implements
        // ICallback without a type argument, such as a lambda, gets String.
        for (Type t : callback.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType) return ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        return String.class;
    }
}
