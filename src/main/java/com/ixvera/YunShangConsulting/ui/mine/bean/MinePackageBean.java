/*
 * Holds one page of results: total as a plain int and data as a list of DataBean rows. Each row is
 * filled and read through getters and setters whose snake_case names match the fields.
 */
package com.ixvera.YunShangConsulting.ui.mine.bean;

import java.util.List;

/**
 * One page of package purchases.
 */
public class MinePackageBean {

    /**
     * A primitive, so it reads as 0 when never set, whereas the boxed fields in DataBean stay
     * null.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * type: 1 voice, 2 video, 3 face to face; amount sessions bought, used_amount used.
     */
    public static class DataBean {

        /**
         * Boxed Integers keep a missing value as null; unboxing one into an int, as in getAmount()
         * - getUsed_amount(), throws NullPointerException.
         */
        private Integer type;
        /**
         * Price and create_time are kept as text exactly as stored; nothing here parses them.
         */
        private String price;
        private Integer amount;
        private Integer used_amount;
        private String user_nickname;
        private String create_time;

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Integer getAmount() {
            return amount;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public Integer getUsed_amount() {
            return used_amount;
        }

        public void setUsed_amount(Integer used_amount) {
            this.used_amount = used_amount;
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
    }
}
