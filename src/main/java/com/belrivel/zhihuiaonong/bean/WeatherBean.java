/*
 * Weather response holding status, count, info and infocode strings and a lives list of per-place
 * readings.
 */
package com.belrivel.zhihuiaonong.bean;

import java.util.List;

public class WeatherBean {

    public String status;
    public String count;
    public String info;
    public String infocode;
    public List<LivesBean> lives;

    public static class LivesBean {

        public String province;
        public String city;
        public String adcode;
        public String weather;
        /**
         * Every reading, numeric or not, is a string and must be parsed before any arithmetic.
         */
        public String temperature;
        public String winddirection;
        public String windpower;
        public String humidity;
        public String temperature_float;
        public String humidity_float;
        public String reporttime;
    }
}
