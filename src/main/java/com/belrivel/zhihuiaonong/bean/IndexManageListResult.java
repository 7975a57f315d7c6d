/*
 * Response shape listing items with id and detail_id strings, peng_code, peng_name, an int
 * user_id, a machine list of MachineBean and a checked flag.
 */
package com.belrivel.zhihuiaonong.bean;

import com.belrivel.zhihuiaonong.base.BaseDataResult;

import java.util.List;

public class IndexManageListResult extends BaseDataResult {
    public List<DataBean> data;

    public static class DataBean {


        public String id;
        public String detail_id;
        public String peng_code;
        public String peng_name;
        /**
         * Public and also wrapped by isCheck and setCheck, so direct writes and the setter change
         * the same value.
         */
        public boolean isCheck;
        public int user_id;
        public List<MachineBean> machine;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
