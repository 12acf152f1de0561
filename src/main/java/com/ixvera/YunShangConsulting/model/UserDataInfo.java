package com.ixvera.YunShangConsulting.model;

import java.io.Serializable;

/**
 * Result of the login calls.
 */
public class UserDataInfo implements Serializable {
    public UserInfo userInfo;
}
