/*
 * Serializable wrapper around one time string; toString returns that string unchanged, so an item
 * prints as the bare text.
 */
package com.belrivel.zhihuiaonong.bean.picker;

import java.io.Serializable;

public class TimeItem implements Serializable {
    public String time_data = "";

    public TimeItem(String time_data) {
        this.time_data = time_data;
    }

    @Override
    public String toString() {
        return time_data ;
    }
}
