/*
 * Holds one reason's numeric id and display name, read and written through plain getters and
 * setters; the boxed id can stay null.
 */
package com.ixvera.YunShangConsulting.ui.mine.bean;

/**
 * A cancel or refund reason.
 */
public class MineOrderReasonBean {

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
