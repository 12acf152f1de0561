/*
 * Holds one page of articles as a list of rows, each with id, image address, title and click
 * count, through plain getters and setters with no checks.
 */
package com.ixvera.YunShangConsulting.ui.home.bean;

import java.util.List;

/**
 * One page of articles.
 */
public class HomeArticleBean {

    /**
     * Null when not set; getData returns this stored list itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String img_url;
        private String title;
        /**
         * A boxed Integer, so it can be null, and unboxing a null into an int throws
         * NullPointerException.
         */
        private Integer click_count;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getClick_count() {
            return click_count;
        }

        public void setClick_count(Integer click_count) {
            this.click_count = click_count;
        }
    }
}
