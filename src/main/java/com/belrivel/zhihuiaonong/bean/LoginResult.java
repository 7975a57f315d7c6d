/*
 * Response shape whose data holds a token, a user profile and a peng list giving id, peng_name and
 * peng_code.
 */
package com.belrivel.zhihuiaonong.bean;

import com.belrivel.zhihuiaonong.base.BaseDataResult;

import java.util.List;

public class LoginResult extends BaseDataResult {

    public DataBean data;

    public static class DataBean {

        public String token;
        public UserBean user;
        public List<PengBean> peng;


        public static class UserBean {

            /**
             * A string here, while MyInfoResult's user id is an int.
             */
            public String id;
            public String username;
            public String address;
            public int cun_id;
            public String cun_name;
            public String avatar_image;
            public String phone;
            public int sex;
            /**
             * An int here, while MyInfoResult keeps the same-named field as a long.
             */
            public int end_time;
            public String is_admin;
            public String cun_address;
        }

        public static class PengBean {

            public int id;
            public String peng_name;
            public String peng_code;

        }
    }
}
