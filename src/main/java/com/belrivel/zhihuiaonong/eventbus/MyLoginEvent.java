/*
 * Login event carrying a status code; the one-argument constructor leaves isClib at its default of
 * false.
 */
package com.belrivel.zhihuiaonong.eventbus;

public class MyLoginEvent {
    public int status;
    public boolean isClib;

    public MyLoginEvent(int status, boolean isClib) {
        this.status = status;
        this.isClib = isClib;
    }

    public MyLoginEvent(int status) {
        this.status = status;
    }
}
