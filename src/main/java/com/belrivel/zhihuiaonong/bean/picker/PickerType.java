package com.belrivel.zhihuiaonong.bean.picker;

/**
 * Kinds of picker the app can show, one constant per choice list.
 */
public enum PickerType {
    IDENTITY,
    SEX,
    AGE,
    MARRIAGE,//婚姻
    SET_TIME,//班次时间
    HOUR//用量的多少
}
