/*
 * A type and title string pair, used in MachineBean's zhuangtai and baojing lists.
 */
package com.belrivel.zhihuiaonong.bean;

public class ZhuangtaiBean {
    public String type;
    public String title;
}
