/*
 * Holds one machine's readings and settings as strings, a wenqu list of strings, and zhuangtai and
 * baojing lists of ZhuangtaiBean.
 */
package com.belrivel.zhihuiaonong.bean;

import java.util.List;

public class MachineBean {

    public String peng_name;
    public int detail_id;
    public String onLine;
    public String kaifeng;
    public String guanfeng;
    public String kaidu;
    public String wendu;
    public String yuzhi;
    public List<String> wenqu;
    public List<ZhuangtaiBean> zhuangtai;
    public List<ZhuangtaiBean> baojing;

}
