/*
 * Response shape whose data holds an int sms_code alongside a phone string.
 */
package com.belrivel.zhihuiaonong.bean;

import com.belrivel.zhihuiaonong.base.BaseDataResult;

public class SmsCodeResult extends BaseDataResult {

    public DataBean data;

    public static class DataBean {

        public int sms_code;
        public String phone;
    }
}
