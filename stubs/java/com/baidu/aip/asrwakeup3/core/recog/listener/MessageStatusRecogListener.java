// Stand-in for the Baidu ASR demo core: passes the final recognized text to the UI Handler as msg.obj (no status messages).
package com.baidu.aip.asrwakeup3.core.recog.listener;

import android.os.Handler;

public class MessageStatusRecogListener {

    private final Handler handler;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    public void onAsrFinalResult(String text) {
        handler.obtainMessage(0, text).sendToTarget();
    }
}
