/*
 * Response shape whose data holds title, content, desc and status, all as strings.
 */
package com.belrivel.zhihuiaonong.bean;

import com.belrivel.zhihuiaonong.base.BaseDataResult;

public class UsercirclegetResult extends BaseDataResult {

    public DataBean data;

    public static class DataBean {

        public String title;
        public String content;
        public String desc;
        public String status;
    }
}
