package com.ixvera.YunShangConsulting.ui.mine.bean;

/**
 * The plain response envelope, read through public fields by LoginActivity.testNet.
 */
public class TestResponse {

    public int code;
    public String msg;
    public long time;
    public Object data;
}
