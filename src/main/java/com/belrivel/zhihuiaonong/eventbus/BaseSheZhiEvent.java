/*
 * Event payload carrying one peng_id string.
 */
package com.belrivel.zhihuiaonong.eventbus;

public class BaseSheZhiEvent {
    public String peng_id;

    public BaseSheZhiEvent(String peng_id) {
        this.peng_id = peng_id;
    }
}
