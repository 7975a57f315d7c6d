/*
 * Response shape listing entries with an id, canshu_code, canshu_name, a numeric type with its
 * type_name, and fanwei and desc strings.
 */
package com.belrivel.zhihuiaonong.bean;

import com.belrivel.zhihuiaonong.base.BaseDataResult;

import java.util.List;

public class PengCanshuListResult extends BaseDataResult {



    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String canshu_code;
        public String canshu_name;
        public int type;
        public String type_name;
        public String fanwei;
        public String desc;
    }
}
