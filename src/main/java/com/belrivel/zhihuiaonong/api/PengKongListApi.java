/*
 * Field-free request descriptor for the peng/konglist endpoint.
 */
package com.belrivel.zhihuiaonong.api;

import com.hjq.http.config.IRequestApi;

public class PengKongListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "peng/konglist";
    }
}
