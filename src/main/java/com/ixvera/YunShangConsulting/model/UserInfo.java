package com.ixvera.YunShangConsulting.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user as the server sends it (field names = JSON keys); token goes with every logged-in request.
 */
public class UserInfo implements Serializable {
    public String id;
    public String user_id;
    public String token;
    public String userSig;
    public String authentication_status;
    public boolean autoLogin;
    public String user_identity;
    public String invite_code;
    public String head_img;
    public String user_nickname;
    public String birthday;
    public String sex;
    public String address;
    public String category_name;
    public String idiograph;
    public String individual_resume;
    public String education_background;
    public String specialty;
    public List<String> student_id_card;

    public String getUser_id() {
        return user_id;
    }
}
