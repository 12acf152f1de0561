/*
 * Plain holder for a list of messages. Each DataBean carries id, title, content and creation time
 * as strings, and is_read as a boxed Integer, which MessageAdapter reads to decide on the unread
 * marker.
 */
package com.ixvera.YunShangConsulting.ui.message.bean;

import java.util.List;

/**
 * One page of messages.
 */
public class MessageListBean {

    /**
     * Null until setData is called; no empty list is created by default.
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
        private String title;
        private String content;
        /**
         * Kept as the raw string given to setCreate_time; nothing here parses or formats it.
         */
        private String create_time;
        /**
         * Boxed, so it may be null; MessageAdapter treats only 0 as unread.
         */
        private Integer is_read;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }
}
