/*
 * Carries one page of consultant or listener rows as a list of DataBean, where each row stores a
 * person's identity, display text, counts, price and status values plus two string lists. Values
 * are only stored and returned; nothing here checks or converts them.
 */
package com.ixvera.YunShangConsulting.ui.home.bean;

import java.util.List;

/**
 * One page of consultants or listeners.
 */
public class HomeRecommendBean {

    /**
     * Null until setData runs; getData returns this list itself, so changes made through it are
     * seen by every holder of the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * on_line_status: 0 offline, 1 online, 2 in service.
     */
    public static class DataBean {

        /**
         * Boxed Integer: compare with equals, or unbox after a null check, since == on two
         * Integers above 127 compares references.
         */
        private Integer id;
        private String head_img;
        private String user_nickname;
        private String address;
        /**
         * Kept as the string received; no date parsing happens here.
         */
        private String employment_time;
        /**
         * Boxed like the other numbers, so absent values stay null.
         */
        private Integer total_order_number;
        private Integer min_price;
        private Integer is_internship;
        /**
         * Integer, so a check like getOn_line_status() == 1 unboxes and throws on null; values
         * outside 0 to 2 are not rejected.
         */
        private Integer on_line_status;
        /**
         * Both lists may be null when not set and are returned without copying.
         */
        private List<String> counselor_certification;
        private List<String> domain_list;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEmployment_time() {
            return employment_time;
        }

        public void setEmployment_time(String employment_time) {
            this.employment_time = employment_time;
        }

        public Integer getTotal_order_number() {
            return total_order_number;
        }

        public void setTotal_order_number(Integer total_order_number) {
            this.total_order_number = total_order_number;
        }

        public Integer getMin_price() {
            return min_price;
        }

        public void setMin_price(Integer min_price) {
            this.min_price = min_price;
        }

        public Integer getIs_internship() {
            return is_internship;
        }

        public void setIs_internship(Integer is_internship) {
            this.is_internship = is_internship;
        }

        public Integer getOn_line_status() {
            return on_line_status;
        }

        public void setOn_line_status(Integer on_line_status) {
            this.on_line_status = on_line_status;
        }

        public List<String> getCounselor_certification() {
            return counselor_certification;
        }

        public void setCounselor_certification(List<String> counselor_certification) {
            this.counselor_certification = counselor_certification;
        }

        public List<String> getDomain_list() {
            return domain_list;
        }

        public void setDomain_list(List<String> domain_list) {
            this.domain_list = domain_list;
        }
    }
}
