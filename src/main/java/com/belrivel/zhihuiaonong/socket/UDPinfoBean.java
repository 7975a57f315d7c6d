/*
 * Plain nested data holder: a top-level code, msg and data, where data holds a list of peng
 * entries and each entry holds its own list of machine entries. All fields are public and there
 * are no methods, so callers read and write them directly.
 */
package com.belrivel.zhihuiaonong.socket;

import java.util.List;

public class UDPinfoBean {

    public String code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        /**
         * Left null until something assigns it, so readers must tell a null list apart from an
         * empty one.
         */
        public List<PengListBean> peng_list;

        public static class PengListBean {
            public String peng_code;
            public String peng_id;
            public String peng_name;
            /**
             * Kept as a String, not a boolean, so its value is whatever text was stored.
             */
            public String onLine;

            public List<MachineListBean> machine_list;

            public static class MachineListBean {
                public String canshu_10;
                public String canshu_11;
                public String canshu_15;
                public String canshu_16;
                public String canshu_26;
                public String canshu_27;
                public String canshu_28;
                public String canshu_29;
                public String canshu_30;
                public String canshu_31;
                public String canshu_32;
                public String canshu_33;
                public String canshu_34;
                public String canshu_35;
                public String canshu_36;
                public String canshu_37;
                public String canshu_38;
                public String canshu_39;
                public String canshu_40;
                public String canshu_41;
                public String canshu_42;
                public String canshu_51;
                public String canshu_52;
                public String canshu_53;
                public String canshu_7;
                public String canshu_8;
                public String canshu_9;
                public String kaidu;
                public String machine_detail_id;
                public String machine_id;
                public String machine_name;
                public String onComm;
                /**
                 * wendu, zhuangtai1 and zhuangtai2 are the only non-String machine fields; when
                 * never assigned they read as 0.0 and 0 rather than null.
                 */
                public double wendu;
                public String yuzhi;
                public int zhuangtai1;
                public int zhuangtai2;
            }
        }
    }
}
