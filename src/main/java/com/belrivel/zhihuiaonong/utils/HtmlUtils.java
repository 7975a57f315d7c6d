package com.belrivel.zhihuiaonong.utils;

public class HtmlUtils {

    /**
     * Wraps an HTML fragment in a full page that fits the screen width; images never overflow it.
     */
    public static String setHtml(String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>body{margin:12px;font-size:15px;line-height:1.6;color:#333;word-wrap:break-word;}"
                + "img{max-width:100%;height:auto;}</style></head><body>"
                + (body == null ? "" : body)
                + "</body></html>";
    }
}
