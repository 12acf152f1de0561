/*
 * Holds one page of exchange records as a list of DataBean items, which MineExchangeAdapter shows
 * as image, title and time.
 */
package com.ixvera.YunShangConsulting.ui.mine.bean;

import java.util.List;

/**
 * One page of exchange records.
 */
public class HomeExchangeBean {

    /**
     * Null until it is set, so readers must check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One exchange record. Every field is a String, including the creation time, which the adapter
     * shows as it is.
     */
    public static class DataBean {

        private String title;
        private String img_url;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
