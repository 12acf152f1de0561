/*
 * Wraps fastjson so that any parse or conversion failure becomes a fallback value: null for a bean
 * or list, an empty string for a field. Each method first parses with the generic JSON.parse and
 * checks the top-level shape before converting.
 */
package com.example.framwork.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class JSONUtils {

    /** JSON 对象转 bean；空、非对象或格式错误返回 null */
    public static <T> T jsonString2Bean(String json, Class<T> c) {
        try {
            Object o = JSON.parse(json);
            // A top-level array or scalar fails the instanceof test, and so does a null parse
            // result, so all three give null instead of a ClassCastException.
            return o instanceof JSONObject ? ((JSONObject) o).toJavaObject(c) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** JSON 数组转 list；空、非数组或格式错误返回 null */
    public static <T> List<T> jsonString2Beans(String json, Class<T> c) {
        try {
            Object o = JSON.parse(json);
            // Same shape check for arrays: a top-level object gives null rather than a one-element
            // list.
            return o instanceof JSONArray ? ((JSONArray) o).toJavaList(c) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** 取顶层 key 的值的文本（对象、数组为其 JSON）；取不到返回 "" */
    public static String getNoteJson(String json, String key) {
        try {
            Object o = JSON.parse(json);
            if (!(o instanceof JSONObject)) return "";
            String v = ((JSONObject) o).getString(key);
            return v == null ? "" : v;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String toJsonString(Object o) {
        return JSON.toJSONString(o);
    }
}
