/*
 * Response shape with two selectable lists, peng_list and machine_list. Each entry keeps its own
 * private checked flag beside its id and name, and peng entries also carry a peng_code.
 */
package com.belrivel.zhihuiaonong.bean;

import com.belrivel.zhihuiaonong.base.BaseDataResult;

import java.util.List;

public class PengKongListResult extends BaseDataResult {

    public DataBean data;

    public static class DataBean {
        public List<PengListBean> peng_list;
        public List<MachineListBean> machine_list;

        public static class PengListBean {
            /**
             * Defaults to false and is changed from outside only through setCheck, since the field
             * is private.
             */
            private boolean isCheck;
            public String peng_id;
            public String peng_name;
            public String peng_code;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }
        }

        public static class MachineListBean {
            /**
             * A separate flag per machine entry, independent of any peng entry's flag.
             */
            private boolean isCheck;

            public String machine_id;
            public String machine_name;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }
        }
    }
}
