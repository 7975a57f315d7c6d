/*
 * Response shape whose data carries a token, a user_id and a role, all as strings.
 */
package com.belrivel.zhihuiaonong.bean;

import com.belrivel.zhihuiaonong.base.BaseDataResult;

public class AdminPengDouserResult extends BaseDataResult {

    public DataBean data;

    public static class DataBean {

        public String token;
        public String user_id;
        public String role;
    }
}
