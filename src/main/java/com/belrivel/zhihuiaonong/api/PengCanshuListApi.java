/*
 * Field-free request descriptor for the index/getcanshu endpoint.
 */
package com.belrivel.zhihuiaonong.api;

import com.hjq.http.config.IRequestApi;

public class PengCanshuListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "index/getcanshu";
    }
}
