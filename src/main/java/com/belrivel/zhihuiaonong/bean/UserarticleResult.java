/*
 * Response shape whose data is a single string rather than an object.
 */
package com.belrivel.zhihuiaonong.bean;

import com.belrivel.zhihuiaonong.base.BaseDataResult;

public class UserarticleResult extends BaseDataResult {

    public String data;
}
