/*
 * Names the relative endpoint path "user/usercircleget" that this request calls.
 */
package com.belrivel.zhihuiaonong.api;

import com.hjq.http.config.IRequestApi;

public class UsercirclegetListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/usercircleget";
    }



}
