package com.belrivel.zhihuiaonong.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class GetCodeCountDownUtils extends CountDownTimer {

    private TextView textView;

    /**
     * Counts down on the code button, which stays disabled until the end. type is kept for the
     * callers; only 0 is used.
     */
    public GetCodeCountDownUtils(long millisInFuture, long countDownInterval, TextView textView, int type) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText((millisUntilFinished + 999) / 1000 + "s后重发");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("获取验证码");
    }
}
