package com.belrivel.zhihuiaonong.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.belrivel.zhihuiaonong.MyApplication;

public class ToastUtil {

    /**
     * Shows a short toast with the application context; empty text shows nothing. Safe to call
     * from any thread.
     */
    public static void showToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(MyApplication.mAppContext, text, Toast.LENGTH_SHORT).show());
    }
}
