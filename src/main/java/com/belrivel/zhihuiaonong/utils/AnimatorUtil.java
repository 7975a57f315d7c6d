package com.belrivel.zhihuiaonong.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.CycleInterpolator;

public class AnimatorUtil {

    /**
     * Shakes the view sideways a few times to draw the eye to it.
     */
    public static void cycleTran(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 10f);
        animator.setInterpolator(new CycleInterpolator(3));
        animator.setDuration(500);
        animator.start();
    }
}
