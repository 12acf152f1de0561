/*
 * Keeps values as text in the private "share_data" preferences file through one shared instance.
 * put turns any value into a string, and get reads a string back.
 */
package com.example.framwork.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Text values in SharedPreferences (every caller stores and reads strings).
 */
public class SPUtils {
    private static final SPUtils instance = new SPUtils();
    private static final String FILE_NAME = "share_data";

    public static SPUtils getInstance() {
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void put(Context context, String key, Object value) {
        // apply writes in the background. String.valueOf stores a null value as the text "null"
        // and an Integer 5 as "5".
        prefs(context).edit().putString(key, String.valueOf(value)).apply();
    }

    /**
     * A missing key gives the default.
     */
    public Object get(Context context, String key, Object defaultValue) {
        // defaultValue must be a String or null. Anything else throws ClassCastException at the
        // cast, even when the key exists.
        return prefs(context).getString(key, (String) defaultValue);
    }
}
