/*
 * Declares an empty public class with no fields or methods.
 */
package com.belrivel.zhihuiaonong;

public class DataBindingInfo {

}
