/*
 * Saves a list under a key in the "sp_list" preferences as Base64 text of a Java-serialized copy,
 * and reads it back by deserializing. The static context comes from init, so init must run first.
 * Without it, putList only logs the NullPointerException, while getList throws it, because its
 * preferences lookup sits outside the try.
 */
package com.example.framwork.utils;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists kept in SharedPreferences by Java serialization (elements must be Serializable).
 * init(Context) is called once by the Application.
 */
public class SpUtil {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void putList(String key, List<?> list) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // Copying into an ArrayList means the stored object, and so what getList returns, is
            // always an ArrayList, whatever list class was passed.
            out.writeObject(new ArrayList<>(list));
            out.close();
            // Reached only after serialization succeeds. A list with an element that is not
            // Serializable is only logged, and any earlier value under key stays.
            context.getSharedPreferences("sp_list", Context.MODE_PRIVATE).edit()
                    .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            LogPlus.e(e);
        }
    }

    /**
     * The stored list, or null when missing or unreadable.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getList(String key) {
        String s = context.getSharedPreferences("sp_list", Context.MODE_PRIVATE).getString(key, null);
        if (s == null) {
            return null;
        }
        try {
            // The cast to T is unchecked, so a wrong T shows up as ClassCastException at the
            // caller. Corrupt or undecodable stored text is caught here and gives null.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(s, Base64.DEFAULT)));
            return (T) in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
