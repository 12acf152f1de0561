/*
 * Holds one page of orders as a list of DataBean items. MineOrderAdapter turns each item's numbers
 * and text into a row with a status label and buttons.
 */
package com.ixvera.YunShangConsulting.ui.mine.bean;

import java.util.List;

/**
 * One page of orders.
 */
public class MineOrderBean {

    /**
     * Null until it is set, so check it before handing it to the adapter.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * status: 0 unpaid, 1 paid, 2 to serve, 3 serving, 4 finished, 99 cancelled.
     */
    public static class DataBean {

        private String order_sn;
        /**
         * In the list adapter, 3 changes the label to 倾诉 and hides the change-price button.
         */
        private int order_type;
        /**
         * The adapter reads 1 as voice, 2 as video and any other value as face to face.
         */
        private int consult_type;
        /**
         * An int field that is never set stays 0, which the adapter shows as 待付款.
         */
        private int status;
        /**
         * Kept as text and shown after "¥" unchanged, so the client does no rounding.
         */
        private String payable_money;
        /**
         * Shown after "预约时间：" exactly as received.
         */
        private String consultation_time;
        private String user_nickname;
        private String head_img;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public int getOrder_type() {
            return order_type;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public int getConsult_type() {
            return consult_type;
        }

        public void setConsult_type(int consult_type) {
            this.consult_type = consult_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPayable_money() {
            return payable_money;
        }

        public void setPayable_money(String payable_money) {
            this.payable_money = payable_money;
        }

        public String getConsultation_time() {
            return consultation_time;
        }

        public void setConsultation_time(String consultation_time) {
            this.consultation_time = consultation_time;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }
    }
}
