/*
 * Request descriptor for index/gethelplist; it has no fields, so only the path is set.
 */
package com.belrivel.zhihuiaonong.api;

import com.hjq.http.config.IRequestApi;

public class HelpListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "index/gethelplist";
    }
}
