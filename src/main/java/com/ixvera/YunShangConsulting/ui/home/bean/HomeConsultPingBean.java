/*
 * Holds one page of review rows as a list of DataBean, each with the reviewer's avatar, nickname,
 * time, text and star count; values are only stored and returned, with no checks.
 */
package com.ixvera.YunShangConsulting.ui.home.bean;

import java.util.List;

/**
 * One page of a consultant's reviews.
 */
public class HomeConsultPingBean {

    /**
     * Stays null until setData runs; getData hands back this same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String head_img;
        private String user_nickname;
        private String create_time;
        private String comment_content;
        /**
         * Boxed, so a review with no star value stays null rather than 0, and unboxing it into an
         * int would then throw.
         */
        private Integer star;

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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getComment_content() {
            return comment_content;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public Integer getStar() {
            return star;
        }

        public void setStar(Integer star) {
            this.star = star;
        }
    }
}
