/*
 * Request descriptor for peng/machinedetail, holding one peng_id that the chaining setPend_id
 * sets, the same path IndexMachineDetailPost uses.
 */
package com.belrivel.zhihuiaonong.api;

import com.hjq.http.config.IRequestApi;

public class IndexPengDetailsApi implements IRequestApi {

    public IndexPengDetailsApi setPend_id(String peng_id) {
        this.peng_id = peng_id;
        return this;
    }

    private String peng_id;

    @Override
    public String getApi() {
        return "peng/machinedetail";
    }
}
