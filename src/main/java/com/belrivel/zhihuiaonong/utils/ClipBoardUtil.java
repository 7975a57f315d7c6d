package com.belrivel.zhihuiaonong.utils;

import android.app.Activity;

public class ClipBoardUtil {

    /**
     * Called only from MyApplication's activity lifecycle callbacks, which nothing registers; the
     * app defines no clipboard content to act on, so this does nothing.
     */
    public static void ClipBoardIntent(Activity activity) {
    }
}
