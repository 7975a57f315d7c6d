// Stand-in for the zxing helper library: records the display metrics its scanner screens would size themselves by.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {

    public static DisplayMetrics displayMetrics;

    public static void initDisplayOpinion(Context context) {
        if (context != null) {
            displayMetrics = context.getResources().getDisplayMetrics();
        }
    }
}
