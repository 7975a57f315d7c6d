/*
 * Wraps a single list of ZhuangtaiBean entries, null until assigned.
 */
package com.belrivel.zhihuiaonong.bean;

import java.util.List;

public class ZhuangtaiListBean {
    public List<ZhuangtaiBean> list ;
}
