/*
 * Serializable time-slot entry whose toString returns time_data, so printing an item shows only
 * the slot label. The position field stays 0 unless a caller sets it.
 */
package com.belrivel.zhihuiaonong.bean.picker;

import java.io.Serializable;

public class TimeDataItem implements Serializable {
    public String time_data = "00:00-00:30";
    public int hour;
    public int position;

    public TimeDataItem(int hour, String time_data) {
        this.hour = hour;
        this.time_data = time_data;
    }

    @Override
    public String toString() {
        return time_data ;
    }
}
