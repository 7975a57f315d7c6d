/*
 * Response shape listing named groups, each with a childs list whose entries give address,
 * peng_id, peng_code, phone and username as strings.
 */
package com.belrivel.zhihuiaonong.bean;

import com.belrivel.zhihuiaonong.base.BaseDataResult;

import java.util.List;

public class AdminPengListResult extends BaseDataResult {

    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public List<ChildsBean> childs;

        public static class ChildsBean {

            public String address;
            public String peng_id;
            public String peng_code;
            public String phone;
            public String username;
        }
    }
}
