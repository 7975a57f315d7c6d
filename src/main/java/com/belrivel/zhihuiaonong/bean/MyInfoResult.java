/*
 * Response shape with the same user fields and peng list as LoginResult, but without a token, and
 * with id and end_time typed differently.
 */
package com.belrivel.zhihuiaonong.bean;

import com.belrivel.zhihuiaonong.base.BaseDataResult;

import java.util.List;

public class MyInfoResult extends BaseDataResult {

    public DataBean data;

    public static class DataBean {

        public UserBean user;
        public List<PengBean> peng;

        public static class UserBean {

            public String username;
            public int id;
            public String address;
            public int cun_id;
            public String cun_address;
            public String avatar_image;
            public String phone;
            public String cun_name;
            public int sex;
            /**
             * A long here, so values beyond the int range fit, which LoginResult's int end_time
             * cannot hold.
             */
            public long end_time;
            public String is_admin;
        }

        public static class PengBean {

            public int id;
            public String peng_name;
            public String peng_code;

        }
    }
}
