/*
 * Holds the parsed response envelope that ResponseDispatcher builds and passes to listeners.
 */
package com.example.framwork.noHttp.Bean;

/**
 * 接口返回的外层：code、msg，data 保留原始 JSON 文本（字符串值不带引号）
 */
public class BaseResponseBean {
    private int code;
    private String msg;
    /**
     * Raw JSON text of the data field; null when the field is missing.
     */
    private String data;

    public BaseResponseBean(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
