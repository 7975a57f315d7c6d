package com.belrivel.zhihuiaonong.eventbus;

//微信绑定成功通知
public class WxBindingEvent {

}
