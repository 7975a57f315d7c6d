package com.belrivel.zhihuiaonong.utils;

import androidx.core.content.ContextCompat;

import com.belrivel.zhihuiaonong.MyApplication;

public class StringUtil {

    /**
     * The colour value of a colour resource, read through the application context.
     */
    public static int getColor(int colorResId) {
        return ContextCompat.getColor(MyApplication.getContext(), colorResId);
    }
}
