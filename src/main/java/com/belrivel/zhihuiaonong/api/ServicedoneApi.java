/*
 * Field-free request descriptor for the peng/servicedone endpoint.
 */
package com.belrivel.zhihuiaonong.api;

import com.hjq.http.config.IRequestApi;

public class ServicedoneApi implements IRequestApi {

    @Override
    public String getApi() {
        return "peng/servicedone";
    }
}
