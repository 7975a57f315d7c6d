/*
 * Response shape listing records of id, status, create_time and baojing, all strings except the
 * int status.
 */
package com.belrivel.zhihuiaonong.bean;

import com.belrivel.zhihuiaonong.base.BaseDataResult;

import java.util.List;

public class PengDostatusListResult extends BaseDataResult {
    public List<DataBean> data;

    public static class DataBean {


        public String id;
        public int status;
        public String create_time;
        public String baojing;

    }
}
