/*
 * Plain holder of peng_id, machine_id and canshu_5, all strings.
 */
package com.belrivel.zhihuiaonong.bean;

public class BaseSheZhiBean {

    /**
     * 棚id
     */
    public String peng_id;
    /**
     * 机器id
     */
    public String machine_id;
    public String canshu_5;
}
