package com.belrivel.zhihuiaonong.eventbus;

//城市事件
public class CityEvent {
}
