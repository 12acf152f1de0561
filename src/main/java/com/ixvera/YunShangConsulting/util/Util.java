package com.ixvera.YunShangConsulting.util;

import android.content.Context;

import java.io.InputStream;
import java.util.Collection;

public class Util {

    /**
     * Text of the bundled asset with this name, or "" when it cannot be read.
     */
    public static String getJson(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            byte[] buffer = new byte[in.available()];
            int length = in.read(buffer);
            return new String(buffer, 0, Math.max(length, 0), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
