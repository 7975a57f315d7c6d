/*
 * Event payload reporting the network state as a single boolean.
 */
package com.belrivel.zhihuiaonong.eventbus;

public class NetWorkEvent {
    public boolean isNetworkState;
    public NetWorkEvent(boolean isNetworkState) {
        this.isNetworkState = isNetworkState;
    }
}
