/*
 * Describes one post category that can be serialized, as parsed from the category list. The
 * selection flag is local state and is not read from any reply.
 */
package com.ixvera.YunShangConsulting.ui.sns.bean;

import java.io.Serializable;

/**
 * A category; isCheck is the local selection state.
 */
public class SnsClassBean implements Serializable {

    private String id;
    private String category_name;
    /**
     * This is an int, so it is 0 whenever nothing sets it.
     */
    private int category_imgId;
    /**
     * Defaults to false on every new instance.
     */
    private boolean isCheck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getCategory_imgId() {
        return category_imgId;
    }

    public void setCategory_imgId(int category_imgId) {
        this.category_imgId = category_imgId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
