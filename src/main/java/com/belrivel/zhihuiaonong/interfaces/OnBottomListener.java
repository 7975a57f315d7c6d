/*
 * Single-method callback interface whose onBottom takes no arguments and returns nothing.
 */
package com.belrivel.zhihuiaonong.interfaces;

public interface OnBottomListener {

    void onBottom();
}
