package com.example.framwork.utils;

public class PriceUtils {

    /**
     * Whole yuan, no decimals: 99 → "99".
     */
    public static String formatPrice(int price) {
        return String.valueOf(price);
    }
}
