/*
 * A mutable holder for one training record's experience text, start and end times, image and image
 * id, each a String read and written only through plain getters and setters.
 */
package com.ixvera.YunShangConsulting.ui.login;

/**
 * A training record row; sent as JSON in cultivate_data, so the field names are the keys.
 */
public class LoginAuthenticationBean {

    /**
     * No field is validated or defaulted; any may be null until set.
     */
    private String cultivate_experience;
    private String cultivate_start_time;
    private String cultivate_end_time;
    private String cultivate_img;
    /**
     * Kept apart from cultivate_img, so the two can be set independently.
     */
    private String cultivate_imgId;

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

    public String getCultivate_img() {
        return cultivate_img;
    }

    public void setCultivate_img(String cultivate_img) {
        this.cultivate_img = cultivate_img;
    }

    public String getCultivate_imgId() {
        return cultivate_imgId;
    }

    public void setCultivate_imgId(String cultivate_imgId) {
        this.cultivate_imgId = cultivate_imgId;
    }
}
