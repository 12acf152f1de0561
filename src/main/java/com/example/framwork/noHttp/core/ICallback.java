/*
 * ProRequest.getAsync reports each request through one of these methods; errCode is the HTTP
 * status, or 0 when none was read.
 */
package com.example.framwork.noHttp.core;

public interface ICallback<T> {
    void onSuccess(T response);

    void onFail(int errCode, String errMsg);
}
