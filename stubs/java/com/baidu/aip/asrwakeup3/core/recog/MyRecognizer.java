// Stand-in for the Baidu ASR demo core: push-to-talk recognizer whose "heard" words come from the system property standin.asr.words.
package com.baidu.aip.asrwakeup3.core.recog;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.aip.asrwakeup3.core.recog.listener.MessageStatusRecogListener;

import java.util.Map;

public class MyRecognizer {

    private final MessageStatusRecogListener listener;
    private boolean listening;

    public MyRecognizer(Context context, MessageStatusRecogListener listener) {
        this.listener = listener;
    }

    // There is no offline engine to load; the words always come from the property.
    public void loadOfflineEngine(Map<String, Object> params) {
    }

    public void start(Map<String, Object> params) {
        listening = true;
    }

    // Releasing the button ends the utterance: the words are reported unchanged as the one final result.
    public void stop() {
        String words = System.getProperty("standin.asr.words", "");
        if (listening && !TextUtils.isEmpty(words)) {
            listener.onAsrFinalResult(words);
        }
        listening = false;
    }

    public void release() {
        listening = false;
    }
}
