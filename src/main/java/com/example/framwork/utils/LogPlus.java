/*
 * Logs any value at error level under one tag. Throwables keep their stack trace, object arrays
 * print element by element, and anything else goes through String.valueOf, so null logs as "null".
 */
package com.example.framwork.utils;

import android.util.Log;

import java.util.Arrays;

public class LogPlus {
    private static final String TAG = "LogPlus";

    public static void e(Object o) {
        if (o instanceof Throwable) {
            Log.e(TAG, "", (Throwable) o);
        } else if (o instanceof Object[]) {
            Log.e(TAG, Arrays.toString((Object[]) o));
        } else {
            Log.e(TAG, String.valueOf(o));
        }
    }
}
