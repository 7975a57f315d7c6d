/*
 * Seventeen public string fields canshu_1 to canshu_17, each null until set; BaseSheZhiBean
 * carries only canshu_5 of these names.
 */
package com.belrivel.zhihuiaonong.bean;

public class PengCanBean {

    public String canshu_1;
    public String canshu_2;
    public String canshu_3;
    public String canshu_4;
    public String canshu_5;
    public String canshu_6;
    public String canshu_7;
    public String canshu_8;
    public String canshu_9;
    public String canshu_10;
    public String canshu_11;
    public String canshu_12;
    public String canshu_13;
    public String canshu_14;
    public String canshu_15;
    public String canshu_16;
    public String canshu_17;
}
