/*
 * Request descriptor for peng/dostatus, holding one id that setId stores before returning the same
 * object for chaining.
 */
package com.belrivel.zhihuiaonong.api;

import com.hjq.http.config.IRequestApi;

public class PengstatusListApi implements IRequestApi {

    public PengstatusListApi setId(String id) {
        this.id = id;
        return this;
    }

    private String id;

    @Override
    public String getApi() {
        return "peng/dostatus";
    }
}
