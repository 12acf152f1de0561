/*
 * Holds a consultant detail made of profile info, earnings figures, a price list and a
 * verification status, each group in its own nested static class. The classes are plain field
 * holders with getters and setters and no logic, so every value reads back exactly as set. The
 * top-level status is a primitive int and reads 0 when unset, while most numbers inside the nested
 * classes are boxed Integers that read null, so code that unboxes them must check for null first.
 */
package com.ixvera.YunShangConsulting.ui.home.bean;

import java.util.List;

public class HomeConsultDetailBean {

    /**
     * Each group field stays null until its setter runs, so a chained call such as
     * getInfo().getId() throws if the info part was never set.
     */
    private InfoBean info;
    private EarningsBean earnings;
    private int annual_verification_status;
    /**
     * Stored by reference: the list passed to the setter is the one getPriceList returns, so edits
     * through either affect both.
     */
    private List<PriceListBean> priceList;

    public int getAnnual_verification_status() {
        return annual_verification_status;
    }

    public void setAnnual_verification_status(int annual_verification_status) {
        this.annual_verification_status = annual_verification_status;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public EarningsBean getEarnings() {
        return earnings;
    }

    public void setEarnings(EarningsBean earnings) {
        this.earnings = earnings;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

    /**
     * Profile fields of one consultant; text values are Strings, flags and counters are nullable
     * Integers and multi-valued fields are lists.
     */
    public static class InfoBean {

        private String head_img;
        private String user_nickname;
        /**
         * domain holds a single string while domain_list and domain_list2 hold list forms; nothing
         * here derives one from another, so each must be set on its own.
         */
        private String domain;
        private String adept_therapy_id;
        private String address;
        private String idiograph;
        private String individual_resume;
        /**
         * Flag-like Integers such as user_identity, on_line_status and is_internship: comparing
         * one with == against an int literal unboxes it and throws NullPointerException when it is
         * null.
         */
        private Integer user_identity;
        private Integer on_line_status;
        private Integer is_internship;
        private String employment_time;
        private Integer is_set_meal;
        /**
         * id is boxed too; passing it where an int is expected unboxes it with the same null risk.
         */
        private Integer id;
        /**
         * Totals are stored as given; none is computed from another field here, so they can
         * disagree with each other.
         */
        private Integer total_order_number;
        private Integer total_serve_time;
        private Integer total_comment_score;
        /**
         * Compare two of these Integers with equals, not ==; == compares references, which only
         * matches reliably inside the cached range of -128 to 127, so two separate values of 200
         * can compare unequal.
         */
        private Integer min_price;
        private Integer is_planner;
        private Integer is_attention;
        /**
         * The list fields are assigned directly by their setters, so the bean shares the caller's
         * list rather than holding its own copy.
         */
        private List<String> counselor_certification;
        private List<String> domain_list;
        private List<DomainList2Bean> domain_list2;
        private List<String> adept_therapy;
        /**
         * Each entry is a CounselorCultivateBean; the list may be null or empty.
         */
        private List<CounselorCultivateBean> counselor_cultivate; //培训学习经历

        public Integer getIs_planner() {
            return is_planner;
        }

        public void setIs_planner(Integer is_planner) {
            this.is_planner = is_planner;
        }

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

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getAdept_therapy_id() {
            return adept_therapy_id;
        }

        public void setAdept_therapy_id(String adept_therapy_id) {
            this.adept_therapy_id = adept_therapy_id;
        }

        public String getEmployment_time() {
            return employment_time;
        }

        public void setEmployment_time(String employment_time) {
            this.employment_time = employment_time;
        }

        public Integer getIs_internship() {
            return is_internship;
        }

        public void setIs_internship(Integer is_internship) {
            this.is_internship = is_internship;
        }

        public Integer getUser_identity() {
            return user_identity;
        }

        public void setUser_identity(Integer user_identity) {
            this.user_identity = user_identity;
        }

        public Integer getOn_line_status() {
            return on_line_status;
        }

        public void setOn_line_status(Integer on_line_status) {
            this.on_line_status = on_line_status;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<String> getCounselor_certification() {
            return counselor_certification;
        }

        public void setCounselor_certification(List<String> counselor_certification) {
            this.counselor_certification = counselor_certification;
        }

        /**
         * Returns the stored list itself; a caller that adds or removes entries changes the bean.
         */
        public List<String> getDomain_list() {
            return domain_list;
        }

        public void setDomain_list(List<String> domain_list) {
            this.domain_list = domain_list;
        }

        public String getIdiograph() {
            return idiograph;
        }

        public void setIdiograph(String idiograph) {
            this.idiograph = idiograph;
        }

        public List<DomainList2Bean> getDomain_list2() {
            return domain_list2;
        }

        public void setDomain_list2(List<DomainList2Bean> domain_list2) {
            this.domain_list2 = domain_list2;
        }

        public List<String> getAdept_therapy() {
            return adept_therapy;
        }

        public void setAdept_therapy(List<String> adept_therapy) {
            this.adept_therapy = adept_therapy;
        }

        public String getIndividual_resume() {
            return individual_resume;
        }

        public void setIndividual_resume(String individual_resume) {
            this.individual_resume = individual_resume;
        }

        public List<CounselorCultivateBean> getCounselor_cultivate() {
            return counselor_cultivate;
        }

        public void setCounselor_cultivate(List<CounselorCultivateBean> counselor_cultivate) {
            this.counselor_cultivate = counselor_cultivate;
        }

        public Integer getIs_set_meal() {
            return is_set_meal;
        }

        public void setIs_set_meal(Integer is_set_meal) {
            this.is_set_meal = is_set_meal;
        }

        public Integer getTotal_comment_score() {
            return total_comment_score;
        }

        public void setTotal_comment_score(Integer total_comment_score) {
            this.total_comment_score = total_comment_score;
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

        public Integer getIs_attention() {
            return is_attention;
        }

        public void setIs_attention(Integer is_attention) {
            this.is_attention = is_attention;
        }

        public Integer getTotal_serve_time() {
            return total_serve_time;
        }

        public void setTotal_serve_time(Integer total_serve_time) {
            this.total_serve_time = total_serve_time;
        }

        /**
         * A domain name with its label strings; labels can be null or empty, and a view that
         * renders tags should handle both.
         */
        public static class DomainList2Bean {

            private String domain_name;
            private List<String> labels;

            public String getDomain_name() {
                return domain_name;
            }

            public void setDomain_name(String domain_name) {
                this.domain_name = domain_name;
            }

            public List<String> getLabels() {
                return labels;
            }

            public void setLabels(List<String> labels) {
                this.labels = labels;
            }
        }

        /**
         * One training entry; start and end times stay as plain strings, and nothing checks their
         * format or that the end follows the start.
         */
        public static class CounselorCultivateBean {
            private String cultivate_experience; //学校
            private String cultivate_start_time; //开始时间
            private String cultivate_end_time;  //结束时间

            public String getCultivate_experience() {
                return cultivate_experience;
            }

            public void setCultivate_experience(String cultivate_experience) {
                this.cultivate_experience = cultivate_experience;
            }

            public String getCultivate_start_time() {
                return cultivate_start_time;
            }

            public void setCultivate_start_time(String cultivate_start_time) {
                this.cultivate_start_time = cultivate_start_time;
            }

            public String getCultivate_end_time() {
                return cultivate_end_time;
            }

            public void setCultivate_end_time(String cultivate_end_time) {
                this.cultivate_end_time = cultivate_end_time;
            }

        }

    }

    /**
     * Today and total service figures side by side: counts and times are Integers, while the two
     * money amounts are Strings kept exactly as set.
     */
    public static class EarningsBean {

        private Integer today_serve_number;
        private Integer today_serve_time;
        /**
         * Money stays text; turning it into a number needs parsing, which throws on a non-numeric
         * or null value, e.g. Double.parseDouble(null) throws NullPointerException.
         */
        private String today_serve_money;
        private Integer total_serve_number;
        /**
         * This total_serve_time is separate from the InfoBean field of the same name; this class
         * never keeps the two in step.
         */
        private Integer total_serve_time;
        private String total_serve_money;
        private Integer order_number;

        public Integer getToday_serve_number() {
            return today_serve_number;
        }

        public void setToday_serve_number(Integer today_serve_number) {
            this.today_serve_number = today_serve_number;
        }

        public Integer getToday_serve_time() {
            return today_serve_time;
        }

        public void setToday_serve_time(Integer today_serve_time) {
            this.today_serve_time = today_serve_time;
        }

        public String getToday_serve_money() {
            return today_serve_money;
        }

        public void setToday_serve_money(String today_serve_money) {
            this.today_serve_money = today_serve_money;
        }

        public Integer getTotal_serve_number() {
            return total_serve_number;
        }

        public void setTotal_serve_number(Integer total_serve_number) {
            this.total_serve_number = total_serve_number;
        }

        public Integer getTotal_serve_time() {
            return total_serve_time;
        }

        public void setTotal_serve_time(Integer total_serve_time) {
            this.total_serve_time = total_serve_time;
        }

        public String getTotal_serve_money() {
            return total_serve_money;
        }

        public void setTotal_serve_money(String total_serve_money) {
            this.total_serve_money = total_serve_money;
        }

        public Integer getOrder_number() {
            return order_number;
        }

        public void setOrder_number(Integer order_number) {
            this.order_number = order_number;
        }
    }

    /**
     * One price option as three nullable Integers; the list that holds these may itself be null
     * until setPriceList runs.
     */
    public static class PriceListBean {

        private Integer id;
        private Integer type;
        /**
         * The price carries no unit or scale in this class.
         */
        private Integer price;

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

        public Integer getPrice() {
            return price;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }
    }
}
