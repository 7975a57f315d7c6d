/*
 * A name and value string pair, listed in IndexMachineDetailResult's detail_2, detail_3 and
 * detail_5.
 */
package com.belrivel.zhihuiaonong.bean;

public class IndexMachineDetailBean {

    public String name;
    public String value;
}
