// Stand-in for the Baidu ASR demo core: the setup self-check, which finds nothing to report here.
package com.baidu.aip.asrwakeup3.core.mini;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

public class AutoCheck {

    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
    }

    public void checkAsr(Map<String, Object> params) {
    }

    public String obtainErrorMessage() {
        return "";
    }
}
