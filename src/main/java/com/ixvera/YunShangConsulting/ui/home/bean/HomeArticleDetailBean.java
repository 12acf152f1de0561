/*
 * Stores one post's text, time, read count and image list through plain accessors.
 */
package com.ixvera.YunShangConsulting.ui.home.bean;

import java.util.List;

/**
 * A forum post or platform message: its text, time, read count and images.
 */
public class HomeArticleDetailBean {

    private String contents;
    private String create_time;
    /**
     * An Integer, so it is null when absent, and unboxing a null throws NullPointerException.
     */
    private Integer browse_number;
    /**
     * Image addresses as Strings; the getter returns this same list, not a copy, and it may be
     * null.
     */
    private List<String> image;

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Integer getBrowse_number() {
        return browse_number;
    }

    public void setBrowse_number(Integer browse_number) {
        this.browse_number = browse_number;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }
}
