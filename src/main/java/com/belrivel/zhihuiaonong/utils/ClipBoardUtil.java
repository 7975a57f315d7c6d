package com.belrivel.zhihuiaonong.utils;

import android.app.Activity;

public class ClipBoardUtil {

    /**
     * Called only from MyApplication's activity lifecycle callbacks, a second after an activity
     * other than WelcomeActivity or MainActivity resumes; the app defines no clipboard content to
     * act on, so this does nothing.
     */
    public static void ClipBoardIntent(Activity activity) {
    }
}
