/*
 * Declares one integer constant, _all, whose value is zero.
 */
package com.belrivel.zhihuiaonong;

public class BR {
  public static final int _all = 0;
}
