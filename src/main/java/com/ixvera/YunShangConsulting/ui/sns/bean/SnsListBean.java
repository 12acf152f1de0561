/*
 * Wraps one page of posts under a data list. Each DataBean holds a post's author, text, uploads
 * and like state, which the detail screen changes in place.
 */
package com.ixvera.YunShangConsulting.ui.sns.bean;

import java.util.List;

/**
 * One page of community posts.
 */
public class SnsListBean {

    /**
     * Null when the reply has no data. MinePresenter swaps that for an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * is_praise "1" when I liked it.
     */
    public static class DataBean {

        private String id;
        private String head_img;
        private String user_nickname;
        private String mien_content;
        private List<String> upload_url;
        /**
         * Only the exact string "1" means liked. Any other value, including null, shows as not
         * liked.
         */
        private String is_praise;
        /**
         * This is an int, so a missing count reads as 0. The detail screen changes it by one on
         * each toggle.
         */
        private int praise_count;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public List<String> getUpload_url() {
            return upload_url;
        }

        public void setUpload_url(List<String> upload_url) {
            this.upload_url = upload_url;
        }

        public String getIs_praise() {
            return is_praise;
        }

        /**
         * The detail screen writes "0" or "1" here after a like reply.
         */
        public void setIs_praise(String is_praise) {
            this.is_praise = is_praise;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public void setPraise_count(int praise_count) {
            this.praise_count = praise_count;
        }
    }
}
