/*
 * Groups one order's detail into four nested holders and a direction string. OrderInfoBean holds
 * money, status and deadlines, ServeInfoBean the service session, OrderUseIssueBean the question
 * text, and OrderUserInfoBean contact data. Every field is a boxed number or a String, so any of
 * them may be null. Code that reads an Integer or Long as a primitive must check for null first,
 * because unboxing null throws NullPointerException. The nested classes are static and only hold
 * data with getters and setters.
 */
package com.ixvera.YunShangConsulting.ui.mine.bean;

/**
 * An order with its service, the visitor's question and the visitor's info (the last two may be null).
 */
public class MineOrderDetailBean {

    /**
     * Holds status, money and deadlines. Check it for null before reading any of them.
     */
    private OrderInfoBean orderInfo;
    private ServeInfoBean serveInfo;
    /**
     * A plain string, unlike its siblings, which are nested holders.
     */
    private String consultDirection;
    /**
     * Check it for null before reading ask_questions or problem_description.
     */
    private OrderUseIssueBean orderUseIssue;
    /**
     * Check it for null before reading names or phones.
     */
    private OrderUserInfoBean orderUserInfo;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public ServeInfoBean getServeInfo() {
        return serveInfo;
    }

    public void setServeInfo(ServeInfoBean serveInfo) {
        this.serveInfo = serveInfo;
    }

    public String getConsultDirection() {
        return consultDirection;
    }

    public void setConsultDirection(String consultDirection) {
        this.consultDirection = consultDirection;
    }

    public OrderUseIssueBean getOrderUseIssue() {
        return orderUseIssue;
    }

    public void setOrderUseIssue(OrderUseIssueBean orderUseIssue) {
        this.orderUseIssue = orderUseIssue;
    }

    public OrderUserInfoBean getOrderUserInfo() {
        return orderUserInfo;
    }

    public void setOrderUserInfo(OrderUserInfoBean orderUserInfo) {
        this.orderUserInfo = orderUserInfo;
    }

    /**
     * pay_end_time and residue_dispose_time are unix seconds.
     */
    public static class OrderInfoBean {

        /**
         * A boxed Integer. Comparing two Integers with == compares references, so use equals or
         * intValue.
         */
        private Integer order_type;
        private Integer consult_type;
        /**
         * Boxed like the other codes here. Compare it with equals or after a null check, not with
         * == against another Integer.
         */
        private Integer status;
        /**
         * An Integer rather than a boolean, so null stays distinct from 0.
         */
        private Integer is_planner_order;
        private Integer total_consult_time;
        /**
         * Money is kept as text so decimals pass through unchanged. Parse it, for example with
         * BigDecimal, before doing any arithmetic.
         */
        private String order_money;
        private String create_time;
        /**
         * Text, like order_money, and parsed the same way if needed.
         */
        private String real_money;
        /**
         * This flag and is_edit_price are Integers, so unboxing them when null throws.
         */
        private Integer is_edit_time;
        private Integer is_edit_price;
        private String payable_money;
        /**
         * Multiply by 1000 for millisecond APIs such as System.currentTimeMillis: 1,700,000,000
         * seconds becomes 1,700,000,000,000 ms.
         */
        private Long pay_end_time;
        /**
         * A boxed Long that may be null. Unboxing it before a null check throws
         * NullPointerException.
         */
        private Long residue_dispose_time;

        public Integer getOrder_type() {
            return order_type;
        }

        public void setOrder_type(Integer order_type) {
            this.order_type = order_type;
        }

        public Integer getConsult_type() {
            return consult_type;
        }

        public void setConsult_type(Integer consult_type) {
            this.consult_type = consult_type;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getIs_planner_order() {
            return is_planner_order;
        }

        public void setIs_planner_order(Integer is_planner_order) {
            this.is_planner_order = is_planner_order;
        }

        public Integer getTotal_consult_time() {
            return total_consult_time;
        }

        public void setTotal_consult_time(Integer total_consult_time) {
            this.total_consult_time = total_consult_time;
        }

        public String getOrder_money() {
            return order_money;
        }

        public void setOrder_money(String order_money) {
            this.order_money = order_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getReal_money() {
            return real_money;
        }

        public void setReal_money(String real_money) {
            this.real_money = real_money;
        }

        public Integer getIs_edit_time() {
            return is_edit_time;
        }

        public void setIs_edit_time(Integer is_edit_time) {
            this.is_edit_time = is_edit_time;
        }

        public Integer getIs_edit_price() {
            return is_edit_price;
        }

        public void setIs_edit_price(Integer is_edit_price) {
            this.is_edit_price = is_edit_price;
        }

        public String getPayable_money() {
            return payable_money;
        }

        public void setPayable_money(String payable_money) {
            this.payable_money = payable_money;
        }

        public Long getPay_end_time() {
            return pay_end_time;
        }

        public void setPay_end_time(Long pay_end_time) {
            this.pay_end_time = pay_end_time;
        }

        public Long getResidue_dispose_time() {
            return residue_dispose_time;
        }

        public void setResidue_dispose_time(Long residue_dispose_time) {
            this.residue_dispose_time = residue_dispose_time;
        }
    }

    /**
     * user_id is the visitor's.
     */
    public static class ServeInfoBean {

        /**
         * A String, not a number, so compare ids with equals.
         */
        private String user_id;
        private String user_nickname;
        /**
         * Boxed, so it may be null when absent.
         */
        private Integer consult_type;
        /**
         * The start and end times are plain text. Parse them before comparing.
         */
        private String start_time;
        private String end_time;
        /**
         * Text as received; parse it before using it as a number.
         */
        private String serve_duration;
        private String consultation_time;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public Integer getConsult_type() {
            return consult_type;
        }

        public void setConsult_type(Integer consult_type) {
            this.consult_type = consult_type;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getServe_duration() {
            return serve_duration;
        }

        public void setServe_duration(String serve_duration) {
            this.serve_duration = serve_duration;
        }

        public String getConsultation_time() {
            return consultation_time;
        }

        public void setConsultation_time(String consultation_time) {
            this.consultation_time = consultation_time;
        }
    }

    /**
     * Holds the visitor's question and its description, both as plain text.
     */
    public static class OrderUseIssueBean {

        private String ask_questions;
        private String problem_description;

        public String getAsk_questions() {
            return ask_questions;
        }

        public void setAsk_questions(String ask_questions) {
            this.ask_questions = ask_questions;
        }

        public String getProblem_description() {
            return problem_description;
        }

        public void setProblem_description(String problem_description) {
            this.problem_description = problem_description;
        }
    }

    /**
     * Holds the visitor's personal details and an emergency contact, all as Strings.
     */
    public static class OrderUserInfoBean {

        private String name;
        /**
         * Kept as text, so it must be parsed before any numeric use.
         */
        private String age;
        private String sex;
        private String phone;
        /**
         * The emergency contact's name, phone and relation travel together as three separate
         * Strings.
         */
        private String emergency_contact_name;
        private String emergency_contact_phone;
        private String emergency_contact_relation;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmergency_contact_name() {
            return emergency_contact_name;
        }

        public void setEmergency_contact_name(String emergency_contact_name) {
            this.emergency_contact_name = emergency_contact_name;
        }

        public String getEmergency_contact_phone() {
            return emergency_contact_phone;
        }

        public void setEmergency_contact_phone(String emergency_contact_phone) {
            this.emergency_contact_phone = emergency_contact_phone;
        }

        public String getEmergency_contact_relation() {
            return emergency_contact_relation;
        }

        public void setEmergency_contact_relation(String emergency_contact_relation) {
            this.emergency_contact_relation = emergency_contact_relation;
        }
    }
}
