/*
 * Describes one day entry with date and weekday text, a numeric strtime, a selection value,
 * morning and afternoon status values and two lists of time slots, plus a checked flag for the UI.
 * Both slot lists use the nested ForenoonTimeBean type, and each slot carries its own checked
 * flag. Both classes are Serializable, so a day with its slots can be written into an Intent or
 * Bundle as one object.
 */
package com.ixvera.YunShangConsulting.ui.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeConsultTimeBean implements Serializable {

    private String time;
    private String week;
    private Integer strtime;
    private Integer subscribe_select;
    private Integer forenoon_status;
    private Integer afternoon_status;
    private List<ForenoonTimeBean> forenoon_time;
    /**
     * Afternoon slots reuse the ForenoonTimeBean type; only the list a slot sits in tells which
     * half of the day it belongs to.
     */
    private List<ForenoonTimeBean> afternoon_time;

    /**
     * Local selection flag, false by default; it is serialized along with the data because it is
     * not marked transient.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public Integer getStrtime() {
        return strtime;
    }

    public void setStrtime(Integer strtime) {
        this.strtime = strtime;
    }

    public Integer getSubscribe_select() {
        return subscribe_select;
    }

    public void setSubscribe_select(Integer subscribe_select) {
        this.subscribe_select = subscribe_select;
    }

    public Integer getForenoon_status() {
        return forenoon_status;
    }

    public void setForenoon_status(Integer forenoon_status) {
        this.forenoon_status = forenoon_status;
    }

    public Integer getAfternoon_status() {
        return afternoon_status;
    }

    public void setAfternoon_status(Integer afternoon_status) {
        this.afternoon_status = afternoon_status;
    }

    public List<ForenoonTimeBean> getForenoon_time() {
        return forenoon_time;
    }

    public void setForenoon_time(List<ForenoonTimeBean> forenoon_time) {
        this.forenoon_time = forenoon_time;
    }

    public List<ForenoonTimeBean> getAfternoon_time() {
        return afternoon_time;
    }

    public void setAfternoon_time(List<ForenoonTimeBean> afternoon_time) {
        this.afternoon_time = afternoon_time;
    }

    /**
     * Must stay Serializable: the outer class holds these in its lists, and writing a day whose
     * list contains a non-serializable element throws NotSerializableException.
     */
    public static class ForenoonTimeBean implements Serializable {

        private Integer id;
        private Integer type;
        private String time_title;
        private String date;
        private Integer strtime;
        /**
         * Slot selection is separate from the day's isCheck; setting one leaves the other
         * unchanged.
         */
        private boolean isCheck;

        public Integer getStrtime() {
            return strtime;
        }

        public void setStrtime(Integer strtime) {
            this.strtime = strtime;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getTime_title() {
            return time_title;
        }

        public void setTime_title(String time_title) {
            this.time_title = time_title;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
