package com.belrivel.zhihuiaonong.utils;

import com.belrivel.zhihuiaonong.api.ApiConn;

public class DataUtils {

    /**
     * A full picture URL: an http(s) path is kept, a relative one is put under the file server.
     */
    public static String getPicture(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (path.startsWith("http")) {
            return path;
        }
        return ApiConn.IMAGE_URL + path;
    }
}
