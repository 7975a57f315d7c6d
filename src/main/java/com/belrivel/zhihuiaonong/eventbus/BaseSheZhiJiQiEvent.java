/*
 * Event payload carrying one machine_id string.
 */
package com.belrivel.zhihuiaonong.eventbus;

public class BaseSheZhiJiQiEvent {
    public String machine_id;

    public BaseSheZhiJiQiEvent(String machine_id) {
        this.machine_id = machine_id;
    }
}
