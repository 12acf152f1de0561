/*
 * Wraps the stored authentication application in one InfoBean, which pairs form text with uploaded
 * file ids and their image URLs, plus three string maps of extra records. Everything is kept
 * exactly as received: flags such as is_planner and auth_type are strings, not numbers or
 * booleans, and no field is validated. Getters return the stored lists and maps themselves, so
 * changing them changes the bean.
 */
package com.ixvera.YunShangConsulting.ui.home.bean;

import java.util.List;
import java.util.Map;

/**
 * The saved authentication application; info is null when there is none.
 * The plain fields are file ids, the *_img fields their URLs; supervisor_data, experience_data and
 * consult_data are the records sent with the application, by their keys.
 */
public class MineAuthenticationDetailBean {

    /**
     * Every read of the application goes through this reference, so one null check here guards all
     * InfoBean getters.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        /**
         * Stored as strings, so comparisons must use String.equals rather than int values; no
         * allowed set of values is enforced here.
         */
        private String auth_type;
        private String is_planner;
        private String name;
        /**
         * Kept as text, so nothing is lost to numeric conversion, and no length or format check
         * runs here.
         */
        private String idcard_no;
        private String address;
        private String idiograph;
        private String individual_resume;
        /**
         * Each id field is set independently of the _img field after it, so nothing here keeps an
         * id and its URL in step.
         */
        private String idcard_front;
        private String idcard_front_img;
        private String idcard_reverse;
        private String idcard_reverse_img;
        /**
         * Unlike the other pairs, the id side here is certificate_imgId while certificate_img
         * holds a list of URLs, so one id string stands beside several images.
         */
        private String certificate_imgId;
        private List<String> certificate_img;
        /**
         * Same shape as the certificate pair: a single id string next to a list of URLs; how
         * several files map into one id string is not decided here.
         */
        private String student_id_card;
        private List<String> student_id_card_img;
        /**
         * Each map is null until set; keys and values are plain strings, so any numbers or dates
         * inside stay as text and a missing key reads back as null from get.
         */
        private Map<String, String> supervisor_data;
        private Map<String, String> experience_data;
        private Map<String, String> consult_data;

        public String getAuth_type() {
            return auth_type;
        }

        public void setAuth_type(String auth_type) {
            this.auth_type = auth_type;
        }

        public String getIs_planner() {
            return is_planner;
        }

        public void setIs_planner(String is_planner) {
            this.is_planner = is_planner;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdcard_no() {
            return idcard_no;
        }

        public void setIdcard_no(String idcard_no) {
            this.idcard_no = idcard_no;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIdiograph() {
            return idiograph;
        }

        public void setIdiograph(String idiograph) {
            this.idiograph = idiograph;
        }

        public String getIndividual_resume() {
            return individual_resume;
        }

        public void setIndividual_resume(String individual_resume) {
            this.individual_resume = individual_resume;
        }

        public String getIdcard_front() {
            return idcard_front;
        }

        public void setIdcard_front(String idcard_front) {
            this.idcard_front = idcard_front;
        }

        public String getIdcard_front_img() {
            return idcard_front_img;
        }

        public void setIdcard_front_img(String idcard_front_img) {
            this.idcard_front_img = idcard_front_img;
        }

        public String getIdcard_reverse() {
            return idcard_reverse;
        }

        public void setIdcard_reverse(String idcard_reverse) {
            this.idcard_reverse = idcard_reverse;
        }

        public String getIdcard_reverse_img() {
            return idcard_reverse_img;
        }

        public void setIdcard_reverse_img(String idcard_reverse_img) {
            this.idcard_reverse_img = idcard_reverse_img;
        }

        public String getCertificate_imgId() {
            return certificate_imgId;
        }

        public void setCertificate_imgId(String certificate_imgId) {
            this.certificate_imgId = certificate_imgId;
        }

        public List<String> getCertificate_img() {
            return certificate_img;
        }

        public void setCertificate_img(List<String> certificate_img) {
            this.certificate_img = certificate_img;
        }

        public String getStudent_id_card() {
            return student_id_card;
        }

        public void setStudent_id_card(String student_id_card) {
            this.student_id_card = student_id_card;
        }

        public List<String> getStudent_id_card_img() {
            return student_id_card_img;
        }

        public void setStudent_id_card_img(List<String> student_id_card_img) {
            this.student_id_card_img = student_id_card_img;
        }

        public Map<String, String> getSupervisor_data() {
            return supervisor_data;
        }

        public void setSupervisor_data(Map<String, String> supervisor_data) {
            this.supervisor_data = supervisor_data;
        }

        public Map<String, String> getExperience_data() {
            return experience_data;
        }

        public void setExperience_data(Map<String, String> experience_data) {
            this.experience_data = experience_data;
        }

        public Map<String, String> getConsult_data() {
            return consult_data;
        }

        public void setConsult_data(Map<String, String> consult_data) {
            this.consult_data = consult_data;
        }
    }
}
