/*
 * Holds one page of forum comments in three nested levels: the top object with count and list,
 * list wrapping the rows in data, and each row carrying its replies in a second data list of
 * ReplyBean. Both levels use the name data: getList().getData() gives comments, while a comment's
 * getData() gives its replies. The classes only store values, with no validation. Getters return
 * the stored objects themselves, so editing a returned list changes the bean.
 */
package com.ixvera.YunShangConsulting.ui.home.bean;

import java.util.List;

/**
 * One page of forum comments: the total count and the comment rows under list.data.
 */
public class DetailCommentListBean {

    /**
     * A primitive int, so it reads 0 when never set; it is stored apart from the rows and nothing
     * makes it match the size of list.data.
     */
    private int count;
    /**
     * Null until set, so check it before calling getData.
     */
    private ListBean list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Comment rows of this page; may be null or empty.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * A comment. When is_reply is "1" the platform's reply is in the reply_* fields.
         */
        public static class DataBean {

            private String id;
            private String head_img;
            private String user_nickname;
            /**
             * A row has both content and comment_content; nothing here ties one to the other.
             */
            private String content;
            private String comment_content;
            /**
             * Times are plain Strings kept as received; nothing here parses or formats them.
             */
            private String create_time;
            /**
             * A String, so test it with "1".equals(is_reply) rather than ==, which compares
             * references; a null value never equals "1".
             */
            private String is_reply;
            private String reply_image;
            private String reply_content;
            private String reply_time;
            /**
             * Replies under this comment, a list separate from the single inline reply in the
             * reply_* fields; it may be null.
             */
            private List<ReplyBean> data;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getComment_content() {
                return comment_content;
            }

            public void setComment_content(String comment_content) {
                this.comment_content = comment_content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getIs_reply() {
                return is_reply;
            }

            public void setIs_reply(String is_reply) {
                this.is_reply = is_reply;
            }

            public String getReply_image() {
                return reply_image;
            }

            public void setReply_image(String reply_image) {
                this.reply_image = reply_image;
            }

            public String getReply_content() {
                return reply_content;
            }

            public void setReply_content(String reply_content) {
                this.reply_content = reply_content;
            }

            public String getReply_time() {
                return reply_time;
            }

            public void setReply_time(String reply_time) {
                this.reply_time = reply_time;
            }

            public List<ReplyBean> getData() {
                return data;
            }

            public void setData(List<ReplyBean> data) {
                this.data = data;
            }

            /**
             * A reply shown under a comment.
             */
            public static class ReplyBean {

                /**
                 * Repeats head_img, user_nickname and reply_time from the parent row but has no id
                 * field.
                 */
                private String head_img;
                private String content;
                private String reply_time;
                /**
                 * Also a String flag, compared the same way as the row's is_reply.
                 */
                private String is_reply;
                private String user_nickname;

                public String getHead_img() {
                    return head_img;
                }

                public void setHead_img(String head_img) {
                    this.head_img = head_img;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getReply_time() {
                    return reply_time;
                }

                public void setReply_time(String reply_time) {
                    this.reply_time = reply_time;
                }

                public String getIs_reply() {
                    return is_reply;
                }

                public void setIs_reply(String is_reply) {
                    this.is_reply = is_reply;
                }

                public String getUser_nickname() {
                    return user_nickname;
                }

                public void setUser_nickname(String user_nickname) {
                    this.user_nickname = user_nickname;
                }
            }
        }
    }
}
