/*
 * Stores one visitor's personal and emergency-contact details as strings and is Serializable, so
 * the whole object can be saved and restored. All values, age and sex included, stay text; nothing
 * here parses or validates them.
 */
package com.ixvera.YunShangConsulting.ui.home.bean;

import java.io.Serializable;

/**
 * The last visitor info entered, kept with SpUtil.putList. userSex "1" is male.
 */
public class OrderUserInfoBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from these fields; adding, removing or
     * retyping a field can make copies serialized earlier fail to deserialize.
     */
    private String userName;
    /**
     * Text, so an age like "30" must be parsed by readers, and a blank or non-numeric entry is not
     * rejected here.
     */
    private String userAge;
    private String userSex;
    private String userPhone;
    private String userCode;
    private String emergencyName;
    private String emergencyPhone;
    /**
     * The three emergency fields are independent; nothing requires them to be filled together.
     */
    private String emergencyRelation;
    private String userDataId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAge() {
        return userAge;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getEmergencyName() {
        return emergencyName;
    }

    public void setEmergencyName(String emergencyName) {
        this.emergencyName = emergencyName;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public String getEmergencyRelation() {
        return emergencyRelation;
    }

    public void setEmergencyRelation(String emergencyRelation) {
        this.emergencyRelation = emergencyRelation;
    }

    public String getUserDataId() {
        return userDataId;
    }

    public void setUserDataId(String userDataId) {
        this.userDataId = userDataId;
    }
}
