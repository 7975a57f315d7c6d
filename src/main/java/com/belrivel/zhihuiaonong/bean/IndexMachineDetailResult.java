/*
 * Response shape listing detail blocks, each made of a main block, two structured blocks and three
 * lists of name and value pairs. detail_1 holds two fixed pairs, wendu and kaidu, while detail_4
 * groups four lists wenqu_1 to wenqu_4 of the same pair shape.
 */
package com.belrivel.zhihuiaonong.bean;

import com.belrivel.zhihuiaonong.base.BaseDataResult;

import java.util.List;

public class IndexMachineDetailResult extends BaseDataResult {


    public List<DataBean> data;

    public static class DataBean {

        public MainBean main;
        public Detail1Bean detail_1;
        public Detail4Bean detail_4;
        /**
         * Plain lists of the shared pair type, unlike the named pairs in detail_1.
         */
        public List<IndexMachineDetailBean> detail_2;
        public List<IndexMachineDetailBean> detail_3;
        public List<IndexMachineDetailBean> detail_5;



        public static class MainBean {
            /**
             * Private with accessors, unlike the other fields here; defaults to false.
             */
            private boolean isCheck;
            public String jiqi_name;
            public String onLine;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }
        }

        public static class Detail1Bean {

            public WenduBean wendu;
            public KaiduBean kaidu;

            /**
             * WenduBean and KaiduBean have identical fields yet are separate types, so one cannot
             * stand in for the other.
             */
            public static class WenduBean {

                public String name;
                public String value;
            }

            public static class KaiduBean {

                public String name;
                public String value;
            }
        }

        public static class Detail4Bean {
            public List<Wenqu1Bean> wenqu_1;
            public List<Wenqu1Bean> wenqu_2;
            public List<Wenqu1Bean> wenqu_3;
            public List<Wenqu1Bean> wenqu_4;


            /**
             * Element type shared by all four wenqu lists.
             */
            public static class Wenqu1Bean {
                public String name;
                public String value;
            }


        }
    }
}
