/*
 * Holds a parsed daily-style post: author, text, collect flag and upload URLs. SnsDetailPresenter
 * fills it from its detail reply.
 */
package com.ixvera.YunShangConsulting.ui.sns.bean;

import java.util.List;

/**
 * A daily-style post; upload_url holds its video first.
 */
public class HomeDailyStyleDetailBean {

    private String user_id;
    private String head_img;
    private String user_nickname;
    private String mien_content;
    /**
     * This is a boxed Integer, so it stays null when the reply leaves the field out. Unboxing it
     * then would throw.
     */
    private Integer is_collect;
    /**
     * Can be null when the reply has no uploads, so readers should check before indexing.
     */
    private List<String> upload_url;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getMien_content() {
        return mien_content;
    }

    public void setMien_content(String mien_content) {
        this.mien_content = mien_content;
    }

    public Integer getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(Integer is_collect) {
        this.is_collect = is_collect;
    }

    public List<String> getUpload_url() {
        return upload_url;
    }

    public void setUpload_url(List<String> upload_url) {
        this.upload_url = upload_url;
    }
}
