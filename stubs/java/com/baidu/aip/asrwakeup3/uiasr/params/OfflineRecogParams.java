// Stand-in for the Baidu ASR demo UI: offline engine parameters (the stand-in needs none).
package com.baidu.aip.asrwakeup3.uiasr.params;

import java.util.HashMap;
import java.util.Map;

public class OfflineRecogParams {

    public static Map<String, Object> fetchOfflineParams() {
        return new HashMap<>();
    }
}
