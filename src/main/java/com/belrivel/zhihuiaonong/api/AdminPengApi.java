/*
 * Request descriptor for peng/adminsearch, holding one search value in k, which the chaining
 * setName method sets.
 */
package com.belrivel.zhihuiaonong.api;

import com.hjq.http.config.IRequestApi;

public class AdminPengApi implements IRequestApi {
    private String k;

    public AdminPengApi setName(String k) {
        this.k = k;
        return this;
    }

    @Override
    public String getApi() {
        return "peng/adminsearch";
    }
}
