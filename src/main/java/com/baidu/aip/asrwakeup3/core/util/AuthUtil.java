/*
 * Hands out the app id, API key and secret key as fixed strings, and getParam collects all three
 * into an insertion-ordered map keyed appid, key and secret, in that order.
 */
package com.baidu.aip.asrwakeup3.core.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class AuthUtil {
    /**
     * 用户的信息AppId AppKey SecretKey
     * @return 用户信息map
     */
    public static  Map<String, Object> getParam() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("appid", getAppId());
        map.put("key", getAk());
        map.put("secret", getSk());
        return map;
    }
    
    
    public static String getAppId() {
        return "YOUR_APP_ID";
    }
    
    public static String getAk() {
        return "YOUR_API_KEY";
    }
    
    public static String getSk() {
        return "YOUR_SECRET_KEY";
    }
}
