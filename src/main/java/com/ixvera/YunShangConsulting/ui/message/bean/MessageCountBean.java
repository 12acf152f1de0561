/*
 * Plain holder of two boxed Integers, a message type and its count; because they are boxed, either
 * stays null until it is set.
 */
package com.ixvera.YunShangConsulting.ui.message.bean;

/**
 * Unread count of one message kind.
 */
public class MessageCountBean {

    private Integer msgtype;
    private Integer count;

    public Integer getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(Integer msgtype) {
        this.msgtype = msgtype;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
