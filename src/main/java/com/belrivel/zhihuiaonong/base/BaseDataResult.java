/*
 * Serializable response holder with msg and code; code is kept as a String, not a number.
 */
package com.belrivel.zhihuiaonong.base;

import java.io.Serializable;

public class BaseDataResult implements Serializable {

    public String msg;

    public String code;



}
