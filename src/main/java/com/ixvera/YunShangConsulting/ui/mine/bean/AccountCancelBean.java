/*
 * Holds one cancellation reason as an id and a title, with plain getters and setters.
 */
package com.ixvera.YunShangConsulting.ui.mine.bean;

/**
 * A reason for cancelling the account.
 */
public class AccountCancelBean {

    /**
     * Boxed Integer, so it can be null when not set.
     */
    private Integer id;
    private String title;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
