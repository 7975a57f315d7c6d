/*
 * Static JSON-to-object parsing through one shared Gson instance, created once at class load.
 */
package com.belrivel.zhihuiaonong.utils;

import com.google.gson.Gson;

public class JsonUtil {

    public static Gson gson = new Gson();

    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
