/*
 * Holds one request's URL and its ordered parameters, which BasePresenter sends through
 * HttpClient.
 */
package com.example.framwork.noHttp.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一次请求：地址和参数
 */
public class RequestInfo {
    private final String url;
    /**
     * Insertion order is the order the fields are sent; array values are left out of the form.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();

    public RequestInfo(String url) {
        this.url = url;
    }

    /**
     * A repeated key replaces the earlier value.
     */
    public RequestInfo put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
