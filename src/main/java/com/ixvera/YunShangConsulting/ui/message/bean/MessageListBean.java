package com.ixvera.YunShangConsulting.ui.message.bean;

import java.util.List;

/**
 * One page of messages.
 */
public class MessageListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private Integer msgtype;
        private String title;
        private String content;
        private String create_time;
        private Integer is_read;
        private String order_sn;
        private String head_img;
        private String user_nickname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Integer getMsgtype() {
            return msgtype;
        }

        public void setMsgtype(Integer msgtype) {
            this.msgtype = msgtype;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public Integer getIs_read() {
            return is_read;
        }

        public void setIs_read(Integer is_read) {
            this.is_read = is_read;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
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
    }
}
