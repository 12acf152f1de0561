package com.example.framwork.utils;

public class InputCheckUtil {

    /**
     * Mainland mobile number: 11 digits starting with 13..19.
     */
    public static boolean checkPhoneNum(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }
}
