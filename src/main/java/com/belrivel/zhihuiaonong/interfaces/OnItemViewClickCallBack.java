/*
 * Callback pair that receives a position, an extra string and one or two untyped values.
 */
package com.belrivel.zhihuiaonong.interfaces;

public interface OnItemViewClickCallBack {

    void onItemViewClickCallBack(int position, String extra , Object value);

    void onItemViewTimeClickCallBack(int position, String extra, Object value , Object value2);
}
