package com.example.framwork.event;

/**
 * EventBus message: a type code and an optional text (e.g. the WeChat auth code for 10010).
 */
public class EventMessage {
    private int type;
    private String msg;

    public EventMessage(int type) {
        this.type = type;
    }

    public EventMessage(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
